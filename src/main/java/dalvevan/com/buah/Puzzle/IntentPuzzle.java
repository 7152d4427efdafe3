package dalvevan.com.buah.Puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;

import app.puzzle.menu.PuzzleTile;

import java.util.ArrayList;
import java.util.Collections;

import dalvevan.com.buah.R;

/**
 * Puzzle game. The picture is cut into an n x n grid, n = DIFFICULTE + 2, and laid out scrambled:
 * shuffled when ALEATOIRE is set, else in reverse order. A tap selects a tile, a tap on another
 * swaps the two, a tap on the selected one clears it. Once every tile is home the win screen opens.
 */
public class IntentPuzzle extends Activity {

	/** The tile standing in each cell, cell by cell, row by row; a tile is home when its index is its cell. */
	public ArrayList<PuzzleTile> pieces = new ArrayList<PuzzleTile>();

	public ImageView[] cases;

	public int imageId;

	public int difficulte;

	public int taille;

	/** The cell of the selected tile, or -1. */
	public int selection = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intent_puzzle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent i = getIntent();
		imageId = i.getIntExtra("IMAGE", R.drawable.no1_pir);
		difficulte = i.getIntExtra("DIFFICULTE", 1);
		final boolean isAleatoire = i.getBooleanExtra("ALEATOIRE", false);
		taille = difficulte + 2;

		Bitmap image = BitmapFactory.decodeResource(getResources(), imageId);
		int partiSize = Math.min(image.getWidth(), image.getHeight()) / taille;
		for (int row = 0; row < taille; row++) {
			for (int column = 0; column < taille; column++) {
				Bitmap part = Bitmap.createBitmap(image, column * partiSize, row * partiSize, partiSize, partiSize);
				pieces.add(new PuzzleTile(part, row * taille + column, row, column, partiSize));
			}
		}
		if (isAleatoire) {
			do {
				Collections.shuffle(pieces);
			} while (isSolved());
		} else {
			Collections.reverse(pieces);
		}

		GridLayout grille = (GridLayout) findViewById(R.id.grille);
		grille.setColumnCount(taille);
		int cellSize = getResources().getDisplayMetrics().widthPixels / taille;
		cases = new ImageView[pieces.size()];
		for (int cell = 0; cell < cases.length; cell++) {
			final int position = cell;
			cases[cell] = new ImageView(this);
			cases[cell].setScaleType(ImageView.ScaleType.FIT_XY);
			cases[cell].setPadding(2, 2, 2, 2);
			cases[cell].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onTileClick(position);
				}
			});
			grille.addView(cases[cell], cellSize, cellSize);
		}
		showPieces();
	}

	public void onTileClick(int cell) {
		if (selection == -1) {
			selection = cell;
			pieces.get(cell).selected = true;
		} else if (selection == cell) {
			pieces.get(cell).selected = false;
			selection = -1;
		} else {
			PuzzleTile selected = pieces.get(selection);
			selected.selected = false;
			pieces.set(selection, pieces.get(cell));
			pieces.set(cell, selected);
			selection = -1;
		}
		showPieces();

		if (isSolved()) {
			// The win screen and then the progress screen read IMAGE and DIFFICULTE.
			Intent gagne = new Intent(IntentPuzzle.this, IntentPartieGagne.class);
			gagne.putExtra("IMAGE", imageId);
			gagne.putExtra("DIFFICULTE", difficulte);
			startActivity(gagne);
			finish();
		}
	}

	public boolean isSolved() {
		for (int cell = 0; cell < pieces.size(); cell++) {
			if (pieces.get(cell).index != cell) {
				return false;
			}
		}
		return true;
	}

	/** Draws each cell's tile, the selected one on a yellow frame. */
	public void showPieces() {
		for (int cell = 0; cell < cases.length; cell++) {
			PuzzleTile tile = pieces.get(cell);
			cases[cell].setImageBitmap(tile.bitmap);
			cases[cell].setBackgroundColor(tile.selected ? Color.YELLOW : Color.TRANSPARENT);
		}
	}
}
