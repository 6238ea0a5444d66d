/*
 * Data holder for a building's id, name and description.
 */
package com.ixdarel.hp.view.more.model;

public class BuildingInfo {

    public int id;

    public String name;

    public String description;

}
