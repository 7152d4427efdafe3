/*
 * Records a finished puzzle and shows which puzzles have been completed. Progress lives in the
 * private file progression.txt as exactly 30 characters, each '0' or '1', one per slot numbered 1
 * to 30; each of the ten images owns three consecutive slots. onCreate first loads an interstitial
 * ad and then validates the file, resetting it to all zeros if it is missing or malformed. It then
 * rereads the file while adding the slot for the image and difficulty just received, rewrites it,
 * and marks each completed slot's view with a check image.
 */
package dalvevan.com.buah.Puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import dalvevan.com.buah.R;

public class IntentProgression extends Activity {

	/**
	 * Holds the 1-based numbers of completed slots, filled during the second read. Each file
	 * position adds at most one number, so no slot appears twice.
	 */
	public ArrayList<Integer> puzzlesDejaValides = new ArrayList<Integer>();
	
	public InterstitialAd interstitialAd;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intent_progression);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        
        
        AdRequest adRequest = new AdRequest.Builder()
        		.build();
        interstitialAd.loadAd(adRequest);
        
        // The listener shows the ad as soon as it loads, so it appears over this screen with no
        // other trigger.
        interstitialAd.setAdListener(new AdListener() {
            
        	@Override
            public void onAdLoaded() {
        		interstitialAd.show();
            }
        });
		
		
		boolean fichierInvalide = false;
		
		// The validation pass counts characters that are '0' (48) or '1' (49), and any other byte
		// marks the file invalid. Counting stops once it passes 30, so an overlong file leaves i
		// at 31 and fails the length check.
		try {
			FileInputStream fisProgression = openFileInput("progression.txt");
			
			int c;
			int i = 0;
			
			try {
				while( (c = fisProgression.read()) != -1){
					if(c==48 || c==49){
						i++;
						if(i>30){
							break;
						}
					}
					else{
						fichierInvalide = true;
						break;
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally{
				try {
					fisProgression.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// the file must hold exactly 30 progression characters
			if(i != 30)
			{
				fichierInvalide=true;
			}
			
			
		} catch (FileNotFoundException e) {
			// When the file is missing, an empty one is created here; because the flag is set, it
			// is filled with 30 zeros just below.
			System.out.println("Creating progression file !");
			fichierInvalide = true;
			
			FileOutputStream fos;
			try {
				fos = openFileOutput("progression.txt", Context.MODE_PRIVATE);
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
				
		}
		
		// The reset overwrites any earlier progress with 30 '0' characters, so the second read
		// below sees a file of the expected length.
		if(fichierInvalide)
		{
			FileOutputStream fos;
			try {
				fos = openFileOutput("progression.txt", Context.MODE_PRIVATE);
				for(int i=0; i<30; i++){
					fos.write(48);
				}
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		Intent i = getIntent();
		// A value of -1 when IMAGE is absent matches no drawable branch, so no slot is credited.
		final int imageId = i.getIntExtra("IMAGE", -1);
		final int difficulte = i.getIntExtra("DIFFICULTE", 1);
		
		// each image owns three consecutive slots, offset by the difficulty
		int justValidate;
		
		// Example: no7_manggis at difficulty 2 gives 2 + 9 = 11, the middle slot of the fourth
		// image. Difficulties 1 to 3 keep each image within its own three slots.
		if(imageId == R.drawable.no1_pir){
			justValidate = difficulte;
		}
		else if(imageId == R.drawable.no3_pepaya){
			justValidate = difficulte + 3;
		}
		else if(imageId == R.drawable.no6_anggur){
			justValidate = difficulte + 6;
		}
		else if(imageId == R.drawable.no7_manggis){
			justValidate = difficulte + 9;
		}
		else if(imageId == R.drawable.no8_kelapa){
			justValidate = difficulte + 12;
		}
		else if(imageId == R.drawable.no10_semangka){
			justValidate = difficulte + 15;
		}
		else if(imageId == R.drawable.no13_durian){
			justValidate = difficulte + 18;
		}
		else if(imageId == R.drawable.no15_sirsak){
			justValidate = difficulte + 21;
		}
		else if(imageId == R.drawable.no16_pepaya){
			justValidate = difficulte + 24;
		}
		else if(imageId == R.drawable.no18_jeruk){
			justValidate = difficulte + 27;
		}
		else{
			// Minus one can never equal a file position plus one, so only progress already stored
			// is kept.
			justValidate = -1;
		}
		

		// The second pass rebuilds the completed list. The position of the slot just won is added
		// whatever character it holds, and other positions are added only when they hold '1'. In
		// the example, index i1 = 10 gives slot 11, which is added.
		try {
		 FileInputStream fisProgression = openFileInput("progression.txt");
		 int c;
		 int i1 = 0;
		 try {
		     while( (c = fisProgression.read()) != -1){
		         
		         //on réagit en fonction de la presence d'un 1 ou d'un 0 (si le fichier n'a pas été modifié)
		         if(justValidate != -1 && i1+1 == justValidate)
		         {
		             puzzlesDejaValides.add(justValidate);
		         }
		         else if(c == 49){
		             puzzlesDejaValides.add(i1+1);
		         } 
		         i1++;
		     }
		  
		 } catch (IOException e) {
		 e.printStackTrace();
		 }finally{
		  try {
		   fisProgression.close();
		  } catch (IOException e) {
		   e.printStackTrace();
		  }
		 }
		} catch (FileNotFoundException e) {
		 e.printStackTrace();
		 // The file was created or validated above, so failing to open it now aborts the activity
		 // with an unchecked exception.
		 throw new RuntimeException("Crash: openFileInput failed");
		}
		
		// All 30 positions are rewritten from the list, so the new win becomes a '1' and every
		// earlier '1' is kept.
		FileOutputStream fos;
		try {
			fos = openFileOutput("progression.txt", Context.MODE_PRIVATE);
			
			//Par défaut si la case est cochée, elle est mise à 1, si la case n'est pas cochée le caractère sera 0

			for(int i1=0; i1<30; i1++){
				if(puzzlesDejaValides.contains(i1+1)){
					fos.write(49);
				}
				else{
					fos.write(48);
				}
				
			}
			fos.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		// Each completed slot number selects the view for its image and difficulty. Within each
		// group of three, the first, second and third slots follow difficulties 1, 2 and 3, as
		// computed above; slot 11 from the example checks R.id.sulitira.
		Iterator<Integer> iterator = puzzlesDejaValides.iterator();
		while (iterator.hasNext())
		{
			ImageView coche = null;
			
			switch (iterator.next()) {
			case 1:
				coche = (ImageView)findViewById(R.id.facileDesert);
		        break;
			case 2:
				coche = (ImageView)findViewById(R.id.moyenDesert);
		        break;
			case 3:
				coche = (ImageView)findViewById(R.id.difficileDesert);
		        break;
			case 4:
				coche = (ImageView)findViewById(R.id.facileMer);
		        break;
			case 5:
				coche = (ImageView)findViewById(R.id.moyenMer);
		        break;
			case 6:
				coche = (ImageView)findViewById(R.id.difficileMer);
		        break;
			case 7:
				coche = (ImageView)findViewById(R.id.facileMontagne);
		        break;
			case 8:
				coche = (ImageView)findViewById(R.id.moyenMontagne);
		        break;
			case 9:
				coche = (ImageView)findViewById(R.id.difficileMontagne);
		        break;
			case 10:
				coche = (ImageView)findViewById(R.id.mudahira);
		        break;
			case 11:
				coche = (ImageView)findViewById(R.id.sulitira);
		        break;
			case 12:
				coche = (ImageView)findViewById(R.id.sgt_sulitira);
		        break;
			case 13:
				coche = (ImageView)findViewById(R.id.mudahdavid);
		        break;
			case 14:
				coche = (ImageView)findViewById(R.id.sulitdavid);
		        break;
			case 15:
				coche = (ImageView)findViewById(R.id.sgt_sulitdavid);
		        break;
			case 16:
				coche = (ImageView)findViewById(R.id.mudahbuida);
		        break;
			case 17:
				coche = (ImageView)findViewById(R.id.sulitbuida);
		        break;
			case 18:
				coche = (ImageView)findViewById(R.id.sgt_sulitbuida);
		        break;
			case 19:
				coche = (ImageView)findViewById(R.id.mudahbunda);
		        break;
			case 20:
				coche = (ImageView)findViewById(R.id.sulitbunda);
		        break;
			case 21:
				coche = (ImageView)findViewById(R.id.sgt_sulitbunda);
		        break;
			case 22:
				coche = (ImageView)findViewById(R.id.mudahmia);
		        break;
			case 23:
				coche = (ImageView)findViewById(R.id.sulitmia);
		        break;
			case 24:
				coche = (ImageView)findViewById(R.id.sgt_sulitmia);
		        break;
			case 25:
				coche = (ImageView)findViewById(R.id.mudahfamily);
		        break;
			case 26:
				coche = (ImageView)findViewById(R.id.sulitfamily);
		        break;
			case 27:
				coche = (ImageView)findViewById(R.id.sgt_sulitfamily);
		        break;
			case 28:
				coche = (ImageView)findViewById(R.id.mudahfamily1);
		        break;
			case 29:
				coche = (ImageView)findViewById(R.id.sulitfamily1);
		        break;
			case 30:
				coche = (ImageView)findViewById(R.id.sgt_sulitfamily1);
		        break;
			}
			
			// A number with no case leaves coche null and is skipped.
			if(coche!=null)
			{
				coche.setImageResource(R.drawable.vrai);
			}
			
		}
		
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		Intent intent = new Intent(this, MainPuzzle.class);
		startActivity(intent);
		finish();
	}
	
}
