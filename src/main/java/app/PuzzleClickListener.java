package app;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Puzzle.MainPuzzle;

/**
 * Opens the puzzle menu from its home screen tile.
 */
public class PuzzleClickListener extends GambarClickListener{

	public PuzzleClickListener(MainActivity activity){
		super(activity, MainPuzzle.class);
	}
}
