/*
 * Data holder for a floor's name and description.
 */
package com.ixdarel.hp.view.more.model;

public class FloorInfo {

    public String name;

    public String description;

}
