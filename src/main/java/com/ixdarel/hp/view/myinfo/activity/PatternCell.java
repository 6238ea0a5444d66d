/*
 * Holds one point of a 3×3 grid as a shared instance. The static block builds all nine cells once,
 * and of hands back the cached one, so equal coordinates always give the same object.
 */
package com.ixdarel.hp.view.myinfo.activity;

/**
 * 手势九宫格中的一个点（行、列均为 0-2）
 */
public class PatternCell {
	private static final PatternCell[][] CELLS = new PatternCell[3][3];

	static {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				CELLS[row][column] = new PatternCell(row, column);
			}
		}
	}

	private final int row;
	private final int column;

	private PatternCell(int row, int column) {
		this.row = row;
		this.column = column;
	}

	public static PatternCell of(int row, int column) {
		// Indices outside 0-2 throw ArrayIndexOutOfBoundsException; of(1, 2) returns the cell
		// built at row 1, column 2.
		return CELLS[row][column];
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	@Override
	public String toString() {
		return "(" + row + "," + column + ")";
	}
}
