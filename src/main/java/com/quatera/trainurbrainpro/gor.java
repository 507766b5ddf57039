/*
 * Shows the end-of-game screen for one of three game types and keeps a best result for each type
 * on disk. onCreate reads the Score, Digit and Type extras into fields that chkhs, updatefile and
 * the retry handler all depend on, so these fields must be set before any of them run. The score
 * and digit count are displayed and a quote is chosen. chkhs then compares the result with the
 * serialized whs record in the type's file and calls updatefile to overwrite it when the new
 * result is better.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class gor extends Activity {
	/**
	 * Type chooses both the record file and the game to relaunch: "Simple" and "Desc" each have
	 * their own, and any other value falls through to the third file and game2.
	 */
	String Score,Digit,Type;
	String[] quotes=new String[20];
	TextView quoteView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameover);
		Bundle bundle = getIntent().getExtras();
		Score=bundle.getString("Score");
		Digit=bundle.getString("Digit");
		Type=bundle.getString("Type");
		quotes[0]="Our greatest weakness lies in giving up. The most certain way to succeed is always to try just one more time.";
		quotes[1]="Always do your best. What you plant now, you will harvest later.";
		quotes[2]="The will to win, the desire to succeed, the urge to reach your full potential... these are the keys that will unlock the door to personal excellence.";
		quotes[3]="Start where you are. Use what you have. Do what you can.";
		quotes[4]="In order to succeed, we must first believe that we can.";	
		quotes[5]="It's always too early to quit.";
		quotes[6]="Practice puts brains in your muscles. ";
		TextView t1 = (TextView)findViewById(R.id.gotextView3);
		t1.setText(Score);
		TextView t2=(TextView)findViewById(R.id.nod);
		t2.setText(Digit);
		quoteView=(TextView)findViewById(R.id.qt);
		// Digit is parsed as an int here, so the extra must hold a plain number such as "6".
		setqt(Integer.parseInt(Digit));
		Button b1 = (Button)findViewById(R.id.rebutton1);
		Button b2 = (Button)findViewById(R.id.exitbutton1);
		chkhs();
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Intent intent;
			if(Type.equals("Simple")){
				intent = new Intent(  gor.this , wtgame.class);
			}
			else if(Type.equals("Desc"))
			{
				intent = new Intent(  gor.this , game.class);
			}
			else
			{
				intent = new Intent(  gor.this , game2.class);
			}
			startActivity(intent);
			finish();
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			gor.this.finish();
			}
		});
	}
	
	/**
	 * A digit count of exactly 5 always shows quotes[5]; otherwise Math.random()*6 truncates to an
	 * index from 0 to 5, so one of the first six quotes is picked.
	 */
	private void setqt(int d) {
		if(d==5)
			quoteView.setText(quotes[5]);
		else
		{
		int index=(int) (Math.random()*6);
		quoteView.setText(quotes[index]);
		}
	}

	/**
	 * Updates the stored record when the new score is higher, or when the scores tie and more
	 * digits were reached: a stored 40 points at 5 digits gives way to 40 at 6 but not to 30 at 7.
	 * A missing or unreadable file ends in the empty catch, so nothing is written in that case.
	 */
	void chkhs()
	{
		if(Type.equals("Simple"))
		{
			try {
				FileInputStream fin = openFileInput("hsSimple.txt"); 
				ObjectInputStream inputStream = new ObjectInputStream(fin);
				whs d = (whs) inputStream.readObject();
				inputStream.close();
				if(d.hs<Integer.parseInt(Score))
				{
					updatefile(); 
				}
				else if(d.hs==Integer.parseInt(Score)&&(d.nd<Integer.parseInt(Digit)))
				{
					updatefile(); 
				}
			}
			catch(Exception s)
			{
				
			}
		}
		else if(Type.equals("Desc"))
		{
			try {
				FileInputStream fin = openFileInput("hsdesc.txt"); 
				ObjectInputStream inputStream = new ObjectInputStream(fin);
				whs d = (whs) inputStream.readObject();
				inputStream.close();
				if(d.hs<Integer.parseInt(Score))
				{
					updatefile(); 
				}
				else if(d.hs==Integer.parseInt(Score)&&(d.nd<Integer.parseInt(Digit)))
				{
					updatefile(); 
				}
			}
			catch(Exception s)
			{
				
			}
		}
		else 		{
			try {
				FileInputStream fin = openFileInput("hssum.txt"); 
				ObjectInputStream inputStream = new ObjectInputStream(fin);
				whs d = (whs) inputStream.readObject();
				inputStream.close();
				if(d.hs<Integer.parseInt(Score))
				{
					updatefile(); 
				}
				else if(d.hs==Integer.parseInt(Score)&&(d.nd<Integer.parseInt(Digit)))
				{
					updatefile(); 
				}
			}
			catch(Exception s)
			{
				
			}
		}
	}
	/**
	 * Replaces the type's file with a new whs built from the current Score and Digit; MODE_PRIVATE
	 * truncates the old contents rather than appending, and any I/O or parse failure is silently
	 * dropped.
	 */
	void updatefile()
	{
		try
	 	{ 
			FileOutputStream fout;whs d1;
			if(Type.equals("Simple"))
			{
				fout = openFileOutput("hsSimple.txt", Context.MODE_PRIVATE); 
				d1=new whs(Integer.parseInt(Score),Integer.parseInt(Digit));
			}
			else if(Type.equals("Desc"))
			{
				fout = openFileOutput("hsdesc.txt", Context.MODE_PRIVATE); 
				d1=new whs(Integer.parseInt(Score),Integer.parseInt(Digit));
			}
			else
			{
				fout = openFileOutput("hssum.txt", Context.MODE_PRIVATE); 
				d1=new whs(Integer.parseInt(Score),Integer.parseInt(Digit));
			}
			ObjectOutputStream outputStream = new ObjectOutputStream(fout);
			outputStream.writeObject(d1);
			outputStream.flush();							 
			outputStream.close(); 
			fout.close(); 
			}
			catch(Exception e){}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
