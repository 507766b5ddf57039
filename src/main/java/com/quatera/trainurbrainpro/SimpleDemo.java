/*
 * Shows a full-screen how-to text for a number mode and, when the start button is pressed, opens
 * that mode's game and closes itself. Subclasses only reassign howto and next in their
 * constructors, which run before onCreate reads the fields, so one layout and one listener serve
 * every mode.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

/**
 * How the easy mode is played, with one worked example, and a button that starts its game.
 * demodesc and demosum show the other modes on the same screen with their own text and game.
 */
public class SimpleDemo extends Activity {
	String howto="Digits flash for a moment. Type them back in the same order on the keypad and press Submit.\n\nShown: 5 0 2 8\nAnswer: 5028";
	Class<?> next=wtgame.class;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The title feature must be requested before setContentView, or the platform throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.demo);
			((TextView)findViewById(R.id.demotext)).setText(howto);
			Button start=(Button)findViewById(R.id.startbutton);
			start.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				Intent intent =new Intent(  SimpleDemo.this , next);
				startActivity(intent);
				// finish removes the demo from the back stack, so Back from the game does not
				// return here.
				finish();
				}
			});
	}
}
