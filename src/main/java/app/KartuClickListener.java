package app;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Menu_Card;

/**
 * Opens the card menu from its home screen tile.
 */
public class KartuClickListener extends GambarClickListener{

	public KartuClickListener(MainActivity activity){
		super(activity, Menu_Card.class);
	}
}
