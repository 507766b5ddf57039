/*
 * Builds a menu screen of five tappable tiles, each a RelativeLayout paired with a TextView label,
 * and sends taps to other screens. Every tile's click handler repaints all five tiles and labels.
 * The tapped tile gets its own highlight color and a white label, and the rest go back to the
 * shared #f3cef8 background with black labels. The first three handlers then start the selm,
 * direction and colorgame activities, and the developer tile hands a view intent to the system.
 * All views are looked up once in onCreate, so the handlers rely on those fields being set before
 * any tap.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

public class MainActivity extends Activity
{
	/**
	 * Tiles in handler order, each paired with one label field below: selmLayout with numbersText,
	 * directionLayout with directionText, colorGameLayout with colorText, developerLayout with
	 * otherText and rateLayout with rateText.
	 */
	RelativeLayout selmLayout,directionLayout,colorGameLayout,developerLayout,rateLayout;
    TextView headerText,directionText,numbersText,colorText,otherText,rateText;

	protected void onCreate(Bundle savedInstanceState)  
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the window rejects feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// These ids must exist in activity_main; a missing one leaves its field null, and the
		// later setOnClickListener or setTextColor call on it would throw.
		headerText = (TextView) findViewById(R.id.textView1);
        directionText = (TextView)findViewById(R.id.news);
        numbersText = (TextView)findViewById(R.id.numbers);
        colorText = (TextView)findViewById(R.id.col);
        otherText = (TextView)findViewById(R.id.oth);
        rateText = (TextView)findViewById(R.id.rate);

		selmLayout = (RelativeLayout) findViewById(R.id.rel2);
        directionLayout = (RelativeLayout) findViewById(R.id.rl3);
        colorGameLayout = (RelativeLayout) findViewById(R.id.rl4);
        developerLayout = (RelativeLayout)findViewById(R.id.rl5);
        rateLayout = (RelativeLayout)findViewById(R.id.rl6);


        // Numbers tile: highlight #d0ba86, white label numbersText. Each handler resets all five
        // backgrounds and labels because no field records which tile was selected before, so
        // adding a tile means adding its reset to every handler.
        selmLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                colorGameLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                developerLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                rateLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                otherText.setTextColor(Color.parseColor("#000000"));
                colorText.setTextColor(Color.parseColor("#000000"));
                rateText.setTextColor(Color.parseColor("#000000"));

                selmLayout.setBackgroundColor(Color.parseColor("#d0ba86"));

                directionLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                numbersText.setTextColor(Color.parseColor("#FFFFFF"));
                directionText.setTextColor(Color.parseColor("#000000"));

                // This activity is not finished here, so coming back shows the menu with the last
                // highlight still applied unless the activity has been recreated.
                Intent intent = new Intent(MainActivity.this,selm.class);
                MainActivity.this.startActivity(intent);

            }
        });

        // Direction tile: its highlight is #aba1de and its label is directionText.
        directionLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                selmLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                directionLayout.setBackgroundColor(Color.parseColor("#aba1de"));

                colorGameLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                developerLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                rateLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                numbersText.setTextColor(Color.parseColor("#000000"));
                otherText.setTextColor(Color.parseColor("#000000"));
                colorText.setTextColor(Color.parseColor("#000000"));
                rateText.setTextColor(Color.parseColor("#000000"));

                directionText.setTextColor(Color.parseColor("#FFFFFF"));


                Intent intent = new Intent(MainActivity.this,direction.class);
                MainActivity.this.startActivity(intent);
            }
        });

        // Color game tile: highlight #86d094, white label colorText.
        colorGameLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                selmLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                directionLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                colorGameLayout.setBackgroundColor(Color.parseColor("#86d094"));

                developerLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                rateLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                numbersText.setTextColor(Color.parseColor("#000000"));

                directionText.setTextColor(Color.parseColor("#000000"));
                otherText.setTextColor(Color.parseColor("#000000"));
                rateText.setTextColor(Color.parseColor("#000000"));
                colorText.setTextColor(Color.parseColor("#FFFFFF"));

                Intent intent = new Intent(MainActivity.this,colorgame.class);
                // colorgame reads this int through getExtras() as its starting level, so 0 opens
                // the first level, labeled "Level : 1".
                intent.putExtra("level", 0);
                MainActivity.this.startActivity(intent);
            }
        });

        // Developer tile: highlight #bbd086, white label otherText.
        developerLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The store page is launched before the tiles are recolored.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                // ACTION_VIEW with a web URI lets the system choose an app to show the page, and
                // this menu stays underneath it.
                MainActivity.this.startActivity(intent);

                selmLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                directionLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                colorGameLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                developerLayout.setBackgroundColor(Color.parseColor("#bbd086"));

                rateLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                numbersText.setTextColor(Color.parseColor("#000000"));
                directionText.setTextColor(Color.parseColor("#000000"));
                colorText.setTextColor(Color.parseColor("#000000"));
                rateText.setTextColor(Color.parseColor("#000000"));

                otherText.setTextColor(Color.parseColor("#FFFFFF"));

            }
        });

        // Rate tile: highlight #d765e6, white label rateText.
        rateLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                selmLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                directionLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                colorGameLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                developerLayout.setBackgroundColor(Color.parseColor("#f3cef8"));

                rateLayout.setBackgroundColor(Color.parseColor("#d765e6"));

                numbersText.setTextColor(Color.parseColor("#000000"));
                directionText.setTextColor(Color.parseColor("#000000"));
                otherText.setTextColor(Color.parseColor("#000000"));
                colorText.setTextColor(Color.parseColor("#000000"));

                rateText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
	}
}
