/*
 * Mutable record for one puzzle piece: its bitmap, its index, its row and column, a size value,
 * and a selected flag that always starts false.
 */
package app.puzzle.menu;

import android.graphics.Bitmap;

public class PuzzleTile {
	public int index;
	public int row;
	public int column;
	public boolean selected;
	public Bitmap bitmap;
	public int size;
	public PuzzleTile(Bitmap bitmap, int index, int rowIdx, int columnIdx, int partiSize){
		this.bitmap = bitmap;
		this.index = index;
		this.row = rowIdx;
		this.column = columnIdx;
		this.size = partiSize;
		this.selected = false;
	}
}
