/*
 * Presents a menu of three game choices, each reachable two ways: by tapping one of the layouts
 * spl, med and hd, or one of the three image buttons. Each path starts SimpleDemo, demodesc or
 * demosum and then finishes this activity, so the menu does not stay on the back stack.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.quatera.crazynumberspro.R;

public class selm extends Activity {
	ImageButton b1,b2,b3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The window feature and the fullscreen flag are set before setContentView, which the
			// platform requires for requestWindowFeature.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.whm);
			b1 = (ImageButton)findViewById(R.id.imageButton1);
			// The field names cross the view ids: b3 holds imageButton2 and b2 holds imageButton3,
			// so imageButton2 opens demosum and imageButton3 opens demodesc.
			b3= (ImageButton)findViewById(R.id.imageButton2);
			b2= (ImageButton)findViewById(R.id.imageButton3);
			RelativeLayout spl = (RelativeLayout)findViewById(R.id.spl);
			RelativeLayout med = (RelativeLayout)findViewById(R.id.med);
			RelativeLayout hd = (RelativeLayout)findViewById(R.id.hd);
			spl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				Intent intent =new Intent(  selm.this , SimpleDemo.class);
				startActivity(intent);
				finish();
				}
			});
			med.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				Intent intent =new Intent(  selm.this , demodesc.class);
				startActivity(intent);
				finish();
				}
			});
			hd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				Intent intent =new Intent(  selm.this , demosum.class);
				startActivity(intent);
				finish();
				}
			});
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {	
					Intent intent =new Intent(  selm.this , SimpleDemo.class);
					startActivity(intent);
					finish();
				}
				});
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {	
					Intent intent =new Intent(  selm.this , demodesc.class);
					startActivity(intent);
					finish();
					}
				});
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {	
					Intent intent =new Intent(  selm.this , demosum.class);
					startActivity(intent);
					finish();
					}
				});

	}
}
