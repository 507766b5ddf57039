/*
 * Runs a timed swipe game: a direction word from dir is shown beside an animated arrow, and the
 * player must swipe the way the word says. Touches go from onTouchEvent to a gesture detector,
 * whose onScroll turns the first scroll of each gesture into a direction index for move, which
 * either draws the next word or ends the game. A 31-second round timer, started from the how-to
 * dialog, also ends the game unless 20 correct swipes were made in that round. The best count is
 * kept as a serialized whs object in the private file hsdir.txt.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class direction extends Activity implements
		GestureDetector.OnGestureListener {

	TextView t1, t2, t3;
	private GestureDetectorCompat mDetector;
	/**
	 * num is the dir index now shown and the only swipe that counts; flag lets only the first
	 * onScroll of a gesture be judged; wflag drops to 0 at game over; cnt counts all correct
	 * swipes, ccnt those in the current round, and hc is the best count.
	 */
	int num = 0, flag = 1,wflag=1,cnt=0,hc,ccnt=0;
	/**
	 * The order must match onScroll's mapping: 0 up, 1 right, 2 down, 3 left.
	 */
	String[] dir = { "NORTH", "EAST", "SOUTH", "WEST" };
	ImageView i1, i2, i3, i4;
	Chronometer c1;
	AnimationDrawable drawable;
	CountDownTimer roundTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.direction);
		t1 = (TextView) findViewById(R.id.textView1);
		i1 = (ImageView) findViewById(R.id.img1);
		t2 = (TextView) findViewById(R.id.textcnt);
		t3 = (TextView) findViewById(R.id.textView3);
		c1 = (Chronometer) findViewById(R.id.chronometer1);
		startgame();

		// If the file is missing or unreadable, the catch writes a fresh whs(0, 0) in its place
		// and hc keeps its default 0.
		try {
			FileInputStream fin = openFileInput("hsdir.txt");
			ObjectInputStream inputStream = new ObjectInputStream(fin);
			whs d = (whs) inputStream.readObject();
			hc=d.nd;
			t3.setText("BEST "+d.nd);
			inputStream.close();

		}
		catch(Exception e)
		{
			try {
				FileOutputStream fout = openFileOutput("hsdir.txt", MODE_PRIVATE);
				ObjectOutputStream outputStream = new ObjectOutputStream(fout);
				whs initialScore = new whs(0, 0);
				outputStream.writeObject(initialScore);
				outputStream.flush();
				outputStream.close();
				fout.close();
			} catch (Exception ex) {
				// do nothing. It is the 1st run
			}
		}
		
		// Instantiate the gesture detector with this activity
		// as its GestureDetector.OnGestureListener
		mDetector = new GestureDetectorCompat(this, this);

		whichDirection();

	}

	private void startgame() {
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.directionhowto);
		Button b1 = (Button) d.findViewById(R.id.button1);
		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Timer and chronometer start on the same tap, so both the rounds and the
				// swipes-per-minute figure count from here.
				timercnt();
				c1.setBase(SystemClock.elapsedRealtime());
				c1.start();
				d.dismiss();
			}
		});
		d.show();
	}

	protected void timercnt() {
		roundTimer = new CountDownTimer(30000 + 1000, 10000) {
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				// time is up: go on only if enough correct moves were made in this round
				if(ccnt>=20)
				{
					// The next round starts, then the round count is cleared, so 25 swipes in one
					// round still leave 0 toward the next round's 20.
					timercnt();
					ccnt=0;
				}
				else
				{
				// Clearing wflag, and passing -1, which num (0 to 3) never equals, both send move
				// into its game-over branch.
				wflag = 0;
				// Ends the game the way a wrong swipe does, so a new best count is saved too.
				move(-1);
				}
			}

		}.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.mDetector.onTouchEvent(event);
		// Be sure to call the superclass implementation
		return super.onTouchEvent(event);
	}

	private void whichDirection() {
		num = (int) (4 * Math.random());
		bluff();
		t1.setText("" + dir[num]);
	}

	/**
	 * The arrow may point at a random direction, possibly not the word's, only when cnt is at
	 * least 5 and divisible by 3 or 4: cnt 6, 8 or 9 qualify, while 3, 4, 7 or 10 always get an
	 * arrow matching num.
	 */
	private void bluff() {
		if (cnt % 3 == 0 || cnt % 4 == 0) {
			if (cnt >= 5) {
				int num1 = (int) (4 * Math.random());
				rotatef(num1);
			} else {
				rotatef(num);
			}
		} else {
			rotatef(num);
		}
	}

	/**
	 * Each case also starts the background as a frame animation, so the arrow drawable must be an
	 * AnimationDrawable for the cast to hold.
	 */
	private void rotatef(int code) {
		i1.setBackgroundResource(R.drawable.arrow);
		Animation a;
		if (code == 0) {
			a = AnimationUtils.loadAnimation(getBaseContext(),
					R.drawable.rotate270);
			a.setDuration(1000);
			i1.startAnimation(a);

			drawable = (AnimationDrawable) i1.getBackground();
			drawable.start();
		} else if (code == 3) {
			a = AnimationUtils.loadAnimation(getBaseContext(), R.drawable.rotate);
			a.setDuration(1000);
			i1.startAnimation(a);

			drawable = (AnimationDrawable) i1.getBackground();

			drawable.start();
		} else if (code == 2) {
			a = AnimationUtils.loadAnimation(getBaseContext(),
					R.drawable.rotate90);
			a.setDuration(1000);
			i1.startAnimation(a);

			drawable = (AnimationDrawable) i1.getBackground();
			drawable.start();
		} else if (code == 1) {
			a = AnimationUtils.loadAnimation(getBaseContext(), R.drawable.rotate0);
			a.setDuration(1000);
			i1.startAnimation(a);

			drawable = (AnimationDrawable) i1.getBackground();
			drawable.start();
		}

	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Re-arms judging for the new gesture; onScroll clears flag after its first call, so one
		// drag yields at most one move.
		flag = 1;

		return false;

	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (flag == 1) {

			// Offsets are start minus current, so negative x means the finger moved right and
			// negative y means it moved down; the larger axis wins and ties count as vertical. A
			// drag 40 px right and 10 px up gives x = -40, y = 10, so move(1).
			double x = (e1.getX() - e2.getX());
			double y = (e1.getY() - e2.getY());
			if (Math.abs(x) > Math.abs(y)) {
				if (x < 0) {
					move(1);
				} else
					move(3);
			} else {
				if (y < 0) {
					move(2);
				} else
					move(0);
			}

		}
		flag = 0;

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	private void move(int x) {
		if (num == x&&wflag==1) {
			whichDirection();
			cnt++;
			ccnt++;
			t2.setText(""+cnt);
		} else {
			// Only a count above the best rewrites hsdir.txt, stored as the second whs argument; a
			// failed write is ignored and the game still ends.
			if(cnt>hc)
			{
				hc=cnt;
				try {
					FileOutputStream fout = openFileOutput("hsdir.txt", MODE_PRIVATE);
					ObjectOutputStream outputStream = new ObjectOutputStream(fout);
					whs best = new whs(0, hc);
					outputStream.writeObject(best);
					outputStream.flush();
					outputStream.close();
					fout.close();
				} catch (Exception ex) {
				}
			}
			wflag=0;
			popupgover();
		}
	}

	private void popupgover() {
		final Dialog d = new Dialog(this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(R.layout.directiongo);
		TextView t1 = (TextView) d.findViewById(R.id.textView4);
		TextView t3 = (TextView) d.findViewById(R.id.textView8);
		int l=(int) (SystemClock.elapsedRealtime() - c1.getBase())/1000;
		c1.stop();
		roundTimer.cancel();
		int s=0;
		// Integer swipes per minute, skipped in the first second to avoid dividing by zero: 15
		// swipes in 45 s gives 15 * 60 / 45 = 20.
		if(l!=0)
		{
			s=cnt*60/l;
		}
		t1.setText(s+"spm");
		t3.setText(""+cnt);
		Button b1 = (Button) d.findViewById(R.id.button1);
		Button b2 = (Button) d.findViewById(R.id.button2);
		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replay starts a fresh instance of this activity, so all counts and timers begin
				// again.
				Intent intent = new Intent(direction.this, direction.class);
				startActivity(intent);
				finish();
				d.dismiss();
			}
		});
		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				d.dismiss();
			}
		});
		d.show();

	}
	@Override
	protected void onDestroy() {
		try{
		// roundTimer is null until the how-to button is pressed; the catch lets shutdown continue
		// either way.
		roundTimer.cancel();
		}
		catch(Exception e)
		{
			
		}
	    super.onDestroy();
	   
	}
}
