package app;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

/**
 * The same name dialog as the two-player game's, opening the game against the computer.
 */
public class VsKomputerClickListener extends BerduaClickListener{

	public VsKomputerClickListener(Menu_Card activity){
		super(activity, Vs_Komputer_Sulit_Activity.class);
	}
}
