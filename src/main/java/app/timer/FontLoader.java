package app.timer;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

public class FontLoader {

	public static SparseArray<Typeface> typefaces = new SparseArray<Typeface>();

	public static boolean loaded = false;

	public static void applyTypeface(Context context, TextView[] textViews, FontFace fontFace){
		// Every face is loaded on the first call, keyed by its index; later calls reuse the static
		// cache.
		if(!loaded){
			// called once per application start
			// load all fonts
			for(int i = 0; i < FontFace.values().length; i++){
				AssetManager assets = context.getAssets();
				String fontPath = null;
				// Indexes must be unique and cover 0 to count-1, or some slot gets no path.
				for(FontFace face : FontFace.values()){
					if(face.index == i){
						fontPath = face.path;
						break;
					}
				}
				typefaces.put(i, Typeface.createFromAsset(assets, fontPath));
			}
			loaded = true;
		} // if not loaded

		// apply the font to specified TextViews
		final Typeface typeface = typefaces.get(fontFace.index);
		for(int i=0; i < textViews.length; i++){
			if(textViews[i] != null){
				// Null entries are skipped.
				textViews[i].setTypeface(typeface, Typeface.NORMAL);
			}
		}
	} // applyTypeface



	/**
	 * The font names
	 */
	public static enum FontFace{
		GROBOLD(0, "fonts/grobold.ttf");


		public int index;
		public String path;
		FontFace(int index, String path){
			this.index = index;
			this.path = path;
		}

	} // FontFace
}
