/*
 * Runs the hard variant of the digit game: a dialog flashes random digits separated by spaces, and
 * the player must type each digit increased by 3, wrapping past 9. The flow matches the medium
 * game: popup shows the question, schedules its dismissal and returns the expected answer, and
 * checknum compares it with the text built by the digit and delete buttons, then scores, lengthens
 * the number and extends the display time, or on a wrong answer hands the result to gor tagged
 * "Sum". The best score is kept in hssum.txt.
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

public class game2 extends Activity {

	TextView t1, ths, hs;
	/**
	 * Array slots are the digits the buttons enter, not the order of their layout ids.
	 */
	Button b[] = new Button[10], bc, bs;
	int score = 0, high = 0;
	/**
	 * Display time in ms per question, raised by checknum as the digit count grows.
	 */
	private int time = 2500;
	Chronometer c1;
	CountDownTimer d;
	int flag = 1;
	int flag2 = 0;
	String num = "", unum = "";
	/**
	 * Digits in the current question, starting at 4.
	 */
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

		t1 = (TextView) findViewById(R.id.ansxerView1);
		((TextView)findViewById(R.id.textView2easy)).setText("HARD");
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
		
		//read Best Score for the sum game
		try {
			// A missing or unreadable file is replaced by a fresh whs(0, 0) in the catch.
			FileInputStream fin = openFileInput("hssum.txt");
			ObjectInputStream inputStream = new ObjectInputStream(fin);
			whs d = (whs) inputStream.readObject();
			ths.setText("High Score "+d.hs);
			high=d.hs;
			inputStream.close();

		}
		catch(Exception e)
		{
			try {
				FileOutputStream fout = openFileOutput("hssum.txt", MODE_PRIVATE);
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
				col(80);
				clear();
			}
		});
		bs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Passing 80, which is no button index, resets every button before the answer is
				// judged.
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
		if (unum.equals(num)) {
			// Ten points per digit: a correct 6-digit answer adds 60.
			score += ntp * 10;
			ntp++;
			// The new question's timer starts here with the old time, so the change below applies
			// one question later.
			num = popup(ntp);
		} else {
			flag = 0;
			popupgo();
			c1.stop();
		}

		// At 2500 ms, the 6-digit question still shows for 2500 ms; 7 and 8 digits get 2750 ms, 9
		// and 10 get 3250 ms.
		if (ntp == 6)
			time += 250;
		else if (ntp == 8)
			time += 500;
		else if (ntp == 10)
			time += 500;
		else if (ntp % 2 == 0)
			time += 500;
		TextView st = (TextView) findViewById(R.id.sttextView1);
		st.setText(ntp + " Digits");
		hs.setText("Score: "+score);
		t1.setText("");
	}

	void gamestart() {
		num = popup(ntp);
	}

	void popupgo() {
		
		// The tag "Sum" tells gor which mode ended.
		Intent intent=new Intent(this,gor.class);
		intent.putExtra("Score",""+score);
		intent.putExtra("Digit",""+ntp);
		intent.putExtra("Type", "Sum");
		startActivity(intent);
		finish();
		
	}

	/**
	 * Returns the shifted digits as the expected answer, while the dialog shows the originals.
	 */
	String popup(final int no) {
		String num = "";
		String rev = "";

		for (int p = 0; p < no; p++) {
			int x = (int) (10 * Math.random());
			num += x;
			// The shown text gets a space before every digit, e.g. " 7 2 9 0", while num stays
			// unspaced so charAt(p) below reads digit p directly.
			rev += " " + x;
		}
		num = num.trim();
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.popupquestion);
		TextView t1 = (TextView) d.findViewById(R.id.pptextView1);
		t1.setText(rev);
		rev = "";

		// expected answer: every digit plus 3, modulo 10
		for (int p = 0; p < no; p++) {
			// Shown 7 2 9 0 gives 0 5 2 3, so the player must type 0523; 7, 8 and 9 wrap to 0, 1
			// and 2.
			int x = Integer.parseInt("" + num.charAt(p));
			x = (x + 3) % 10;
			rev += x;
		}

		// Closes the question after time ms; onTick does nothing.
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

	/**
	 * Only the latest pressed button stays cyan, since col restores the rest.
	 */
	void recieve(int digit) {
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

	/**
	 * Removes the last typed digit; does nothing when the answer is empty.
	 */
	void clear() {
		String clear = (String) t1.getText();
		if (clear.length() >= 1) {
			clear = clear.substring(0, clear.length() - 1);
			t1.setText(clear);
		}
	}
	@Override
	protected void onStop() {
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
		// The catch lets super.onDestroy() run even if cancel throws.
		try{
		d.cancel();
		}
		catch(Exception e)
		{
			
		}
	    super.onDestroy();
	   
	}
}
