/*
 * Runs the medium digit-memory game: a dialog flashes random digits for a limited time, and the
 * player must type them back sorted from largest to smallest with ten digit buttons, a delete
 * button and a submit button. popup builds and shows the digits, schedules the dialog's dismissal
 * and returns the expected answer, which checknum compares with the typed text. A correct answer
 * adds points, lengthens the next number by one and may lengthen the display time; a wrong one
 * hands the result to gor and closes this activity. The best score lives in hsdesc.txt.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class game extends Activity {

	TextView t1, ths, hs,tt;
	/**
	 * b is indexed by the digit each button enters; the layout ids follow another order, so
	 * onCreate pairs them by hand.
	 */
	Button b[] = new Button[10], bc, bs;
	int score = 0, high = 0;
	/**
	 * Milliseconds each question stays on screen.
	 */
	private int time = 2500;
	Chronometer c1;
	CountDownTimer d;
	int flag = 1;
	int flag2 = 0;
	String num = "", unum = "";
	int ntp = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.wtbasic);
		c1 = (Chronometer) findViewById(R.id.chronometer1);
		c1.start();

		// Static declaration
		t1 = (TextView) findViewById(R.id.ansxerView1);
		tt=(TextView)findViewById(R.id.textView2easy);
		tt.setText("MEDIUM");
		ths=(TextView)findViewById(R.id.hstextView1);
		hs=(TextView)findViewById(R.id.gstextView1);
		b[2] = (Button) findViewById(R.id.button1);
		b[5] = (Button) findViewById(R.id.button6);
		b[3] = (Button) findViewById(R.id.button4);
		b[1] = (Button) findViewById(R.id.button2);
		b[4] = (Button) findViewById(R.id.button5);
		b[6] = (Button) findViewById(R.id.button7);
		b[7] = (Button) findViewById(R.id.button8);
		b[8] = (Button) findViewById(R.id.button9);
		b[9] = (Button) findViewById(R.id.button10);
		b[0] = (Button) findViewById(R.id.button3);
		bc = (Button) findViewById(R.id.button11);
		bs = (Button) findViewById(R.id.button12);
		
		//read Best Scores for sorted descending 
		try {
			// On any read failure the catch writes a fresh whs(0, 0) and leaves the label without
			// a number.
			FileInputStream fin = openFileInput("hsdesc.txt");
			ObjectInputStream inputStream = new ObjectInputStream(fin);
			whs d = (whs) inputStream.readObject();
			ths.setText("High Score "+d.hs);
			high=d.hs;
			inputStream.close();

		}
		catch(Exception e)
		{
			try {
				FileOutputStream fout = openFileOutput("hsdesc.txt", MODE_PRIVATE);
				ObjectOutputStream outputStream = new ObjectOutputStream(fout);
				whs initialScore = new whs(0, 0);
				ths.setText("High Score ");
				outputStream.writeObject(initialScore);
				outputStream.flush();
				outputStream.close();
				fout.close();
			} catch (Exception ex) {
				// do nothing. It is the 1st run
			}
		}
		
		
		gamestart();

		bc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 80 matches no button index, so col resets all ten backgrounds.
				col(80);
				clear();
			}
		});
		bs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				col(80);
				checknum();
			}
		});

		b[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(0);
			}
		});

		b[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(1);
			}
		});
		b[2].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(2);
			}
		});
		b[3].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(3);
			}
		});
		b[4].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(4);
			}
		});
		b[5].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(5);
			}
		});
		b[6].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(6);
			}
		});
		b[7].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(7);
			}
		});
		b[8].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(8);
			}
		});
		b[9].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				recieve(9);
			}
		});
	}

	void checknum() {
		unum = number();
		col(50);
		TextView st = (TextView) findViewById(R.id.sttextView1);
		if (unum.equals(num)) {
			score += ntp * 10;
			ntp++;
			// The field num now holds the next expected answer; popup has already started its
			// dismissal timer, so a time increase below first applies one question later.
			num = popup(ntp);
		} else {
			flag = 0;
			popupgo();
			c1.stop();
		}

		// Steps follow the new ntp: 6 adds 250 ms, other even counts 500 ms, odd counts nothing.
		// From 2500 ms, lengths 4 to 6 show for 2500 ms, 7 and 8 for 2750, 9 and 10 for 3250.
		if (ntp == 6)
			time += 250;
		else if (ntp == 8)
			time += 500;
		else if (ntp == 10)
			time += 500;
		else if (ntp % 2 == 0)
			time += 500;
		hs.setText("Score: "+score);
		t1.setText("");
		st.setText(ntp + " Digits");
	}

	void gamestart() {
		num = popup(ntp);
	}

	/**
	 * Score, length reached and the mode tag go to gor as strings.
	 */
	void popupgo() {
		Intent intent=new Intent(this,gor.class);
		intent.putExtra("Score",""+score);
		intent.putExtra("Digit",""+ntp);
		intent.putExtra("Type", "Desc");
		startActivity(intent);
		finish();
		
		
		

	}

	/**
	 * Duplicates are kept in the expected answer, so the digits 3 7 3 must be entered as 733.
	 */
	String popup(final int no) {
		String num = "";
		String rev = "";
		int[] number = new int[no];
		for (int p = 0; p < no; p++) {
			int x = (int) (10 * Math.random());
			number[p] = x;
			num += x;
			rev += x;

		}
		num = num.trim();
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.popupquestion);
		TextView t1 = (TextView) d.findViewById(R.id.pptextView1);
		t1.setText(rev);
		rev = "";

		// sort the digits in descending order
		for (int p = 0; p < no; p++) {
			// Exchange sort: whenever a later digit beats the one at p they swap and key follows
			// the new value, so position p ends each pass with the largest remaining digit. For 3
			// 7 1 9 the passes give 9 3 1 7, 9 7 1 3, then 9 7 3 1.
			int key = number[p], i;
			for (i = p + 1; i < no; i++) {
				if (key < number[i]) {
					int temp = number[i];
					number[p] = number[i];
					number[i] = key;
					key = temp;
				}
			}
		}
		for (int p = 0; p < no; p++) {
			rev += number[p];
		}
		// Only onFinish matters; it closes the question after time ms.
		new CountDownTimer(time, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				d.dismiss();
			}

		}.start();
		d.show();
		return rev;

	}

	String number() {
		return t1.getText().toString();
	}

	void recieve(int digit) {
		// col restores every other button, so only the latest press stays cyan.
		b[digit].setBackgroundColor(Color.CYAN);
		String num = (String) t1.getText();
		t1.setText(num + digit);
		col(digit);
	}
	private void col(int colImg) {
		for (int i = 0; i < 10; i++) {
			if (i != colImg)
				b[i].setBackgroundResource(R.drawable.img4);
		}
	}

	void clear() {
		String clear = (String) t1.getText();
		// Deletes the last typed digit; empty input is left alone.
		if (clear.length() >= 1) {
			clear = clear.substring(0, clear.length() - 1);
			t1.setText(clear);
		}
	}
	@Override
	protected void onStop() {
		// Any exception from cancel is caught so the superclass call still runs.
		try{
		d.cancel();
		}
		catch(Exception e)
		{
			
		}
		super.onStop();
	   
	}
	@Override
	protected void onDestroy() {
		try{
		d.cancel();
		}
		catch(Exception e)
		{
			
		}
	    super.onDestroy();
	   
	}
}
