/*
 * Runs a timed color-word round: color names appear in a 26-cell grid, and the player taps a cell
 * when a word's ink matches its name or presses the no-match button when it does not. onCreate
 * reads the level and shows a start dialog whose button starts a 31-second CountDownTimer, fills
 * the legend and places the first word. Each answer goes through game(), which either ends the
 * round or places the next word via setTex and setCol, with wordCol, scol, noMatchPressed and
 * count carrying state between them. Reaching count 20 when the timer ends relaunches one level
 * higher; otherwise a game-over dialog appears.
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
import android.widget.TextView;

import com.quatera.crazynumberspro.R;

public class colorgame extends Activity
{
	TextView txt[] = new TextView[30];
	TextView txtlevel,defin[] = new TextView[6],countTxt,timerTxt;
	Button noMatchBtn;
	/**
	 * count is the number of words placed so far, including the first one, and is the score.
	 * noMatchPressed is 1 only between a no-match press and the game() call that judges it.
	 */
	int size=1,wordCol=0,count=0,w=0,noMatchPressed = 0,count2=20;
	CountDownTimer countDown;
	long timeMS = 30*1000+1000;
	int ar[] = new int[30],level,scol;
	int selcol[] = new int[5],z,y;
	/**
	 * The index order must match the if/else chains in setCol and fillName, which map 0 to RED
	 * through 4 to GREEN.
	 */
	String colName[] = {"RED","BLUE","BLACK","YELLOW","GREEN"};
	int timer=30;

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.colorgame);

		Bundle b =getIntent().getExtras();
		level = b.getInt("level");

		// Caps the level so a round uses at most level+1 = 4 of the 5 colors.
		if(level>=3){level=3;timer=30;}

		// initlize must run before the listener loop, which dereferences txt[0] to txt[25].
		// startgame only shows a dialog, so countTxt and timerTxt are still found before any click
		// can use them.
		initlize();
		startgame();

		countTxt = (TextView)findViewById(R.id.textView277);
		timerTxt = (TextView)findViewById(R.id.textView33);
		noMatchBtn = (Button)findViewById(R.id.button1);

		// The verdict in game() comes from the last placed word's wordCol and scol, so the tapped
		// cell's index only decides which text is cleared.
		for(int w=0;w<=25;w++)
		{
			ar[w] =0;
			final int finW = w;
			txt[w].setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					txt[finW].setText("");
					game();
				}
			});
		}

		noMatchBtn.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				for(int c=0;c<=25;c++)
				{txt[c].setText("");}
				noMatchPressed=1;
				game();
			}
		});
	}

	private void startgame() 
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.directionhowto);

		Button actionBtn= (Button) dialog.findViewById(R.id.button1);
		actionBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Created only on this click, so countDown stays null until the player starts;
				// popupgover and onDestroy both call cancel on it.
				countDown = new CountDownTimer(timeMS, 1000)
				{

					public void onTick(long millisUntilFinished) 
					{
						timerTxt.setText("" +timer);
						timeMS ++;
						timer--;
					}

					public void onFinish()
					{
						timerTxt.setText("" + timer);
						timer--;
						// The first word already makes count 1, so reaching 20 takes 19 right
						// answers.
						if(count>=20)
						{
							level++;
							popuplevelup();
						}
						else
						{
							popupgover();
							countTxt.setText("d"+count);
						}
					}
				}.start();

				selectColor();
				fillName();
				// This first call always passes because wordCol, scol and noMatchPressed all start
				// at 0. It places the first word and sets count to 1.
				game();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void popuplevelup() 
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.levelup);

		new CountDownTimer(3000, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished) 
			{
			}

			@Override
			public void onFinish() 
			{
				Intent intent = new Intent(colorgame.this, colorgame.class);
				intent.putExtra("level", level);
				colorgame.this.startActivity(intent);
				colorgame.this.finish();
				dialog.dismiss();
			}
		}.start();


		dialog.show();
	}

	/**
	 * Picks level+1 distinct color indices by rejection: each draw from 0 to 4 is checked against
	 * earlier picks, and a repeat runs x-- so the slot is drawn again. At level 1, for example,
	 * slot 0 gets 2, a second 2 is rejected and a 4 fills slot 1, giving selcol {2, 4}.
	 */
	private void selectColor() 
	{
		int ab[] = new int[level+1];
		for(int x=0;x<=level;x++)
		{
			int t=0;
			int i=(int) (Math.random()*5);
			if(x==0){ab[x] = i;selcol[x] = i;}
			else
			{
				for(int y=0;y<x;y++)
				{
					if(ab[y]==i)
					{
						t=1;
						y=10;
					}
				}
				if(t==0){ab[x] = i;selcol[x] = i;}
				else{x--;}
			}

		}
	}

	// A tap is right when the word's color matches its text; the button is right when it does not.
	private void game()
	{		
		// wordCol is the color the word names, and scol is the color it is drawn in.
		if(wordCol!=scol && noMatchPressed==0)
		{
			popupgover();
		}
		else if(noMatchPressed==1 && wordCol==scol)
		{
			popupgover();
		}
		else
		{
			noMatchPressed =0;
			
			// The cell is drawn from 0 to 25 with no check, so a word can overwrite text still
			// showing from earlier turns.
			int i=(int) (Math.random()*26);
			setTex(i);
			// Shows count before the increment, so after the first word the label reads 0.
			countTxt.setText(""+count);
			count2--;
			count++;
		}
	}

	private void setTex(int i) 
	{	
		z=(int) (Math.random()*(level+1));
		wordCol =selcol[z];
		txt[i].setText(colName[selcol[z]]);
		setCol(i);
	}

	private void setCol(int i) 
	{
		
		// count is read before game() increments it, so counts 0 to 4 always take the plain
		// branch. Counts divisible by 5 or 7 are tested first, so 15 lands here and not in the %3
		// branch.
		if(count>4 &&(count%5==0 ||count%7==0)) 
		{
			if(level==0)
			{
				int r=(int)(Math.random()*5);
				scol =r;
				if(r==0){txt[i].setTextColor(Color.RED);}
				else if(r==1){txt[i].setTextColor(Color.BLUE);}
				else if(r==2){txt[i].setTextColor(Color.BLACK);}
				else if(r==3){txt[i].setTextColor(Color.YELLOW);}
				else if(r==4){txt[i].setTextColor(Color.GREEN);}
			}
			else
			{
				int r=(int)(Math.random()*(level+1));
				r=selcol[r];
				scol =r;
				if(z==r)
				{
					r=(int)(Math.random()*(level+1));
					r=selcol[r];
					scol =r;
				}
					if(r==0){txt[i].setTextColor(Color.RED);}
					else if(r==1){txt[i].setTextColor(Color.BLUE);}
					else if(r==2){txt[i].setTextColor(Color.BLACK);}
					else if(r==3){txt[i].setTextColor(Color.YELLOW);}
					else if(r==4){txt[i].setTextColor(Color.GREEN);}
			}
		}
		else if(count>4 &&(count%3==0 ||count%11==0)) 
		{
			// For counts such as 6, 9, 11 or 12, the ink is drawn from all five colors, and the
			// word text is then replaced by a new name from the round's colors, overriding what
			// setTex wrote.
			int r=(int)(Math.random()*5);
			scol =r;
			if(r==0){txt[i].setTextColor(Color.RED);}
			else if(r==1){txt[i].setTextColor(Color.BLUE);}
			else if(r==2){txt[i].setTextColor(Color.BLACK);}
			else if(r==3){txt[i].setTextColor(Color.YELLOW);}
			else if(r==4){txt[i].setTextColor(Color.GREEN);}

			r=(int) (Math.random()*(level+1));
			wordCol =selcol[r];
			txt[i].setText(colName[selcol[r]]);
			
		}
		else
		{
			// The ink is the word's own color, so scol equals wordCol and a tap is the right
			// answer.
			y = selcol[z];
			scol =y;
			if(y==0){txt[i].setTextColor(Color.RED);}
			else if(y==1){txt[i].setTextColor(Color.BLUE);}
			else if(y==2){txt[i].setTextColor(Color.BLACK);}
			else if(y==3){txt[i].setTextColor(Color.YELLOW);}
			else if(y==4){txt[i].setTextColor(Color.GREEN);}
		}
	}
	private void initlize() 
	{
		txt[0] = (TextView) findViewById(R.id.textView1);
		txt[1] = (TextView) findViewById(R.id.textView2);
		txt[2] = (TextView) findViewById(R.id.textView3);
		txt[3] = (TextView) findViewById(R.id.textView4);
		txt[4] = (TextView) findViewById(R.id.textView5);
		txt[5] = (TextView) findViewById(R.id.textView6);
		txt[6] = (TextView) findViewById(R.id.textView7);
		txt[7] = (TextView) findViewById(R.id.textView8);
		txt[8] = (TextView) findViewById(R.id.textView9);
		txt[9] = (TextView) findViewById(R.id.textView10);
		txt[10] = (TextView) findViewById(R.id.textView11);
		txt[11] = (TextView) findViewById(R.id.textView12);
		txt[12] = (TextView) findViewById(R.id.textView13);
		txt[13] = (TextView) findViewById(R.id.textView14);
		txt[14] = (TextView) findViewById(R.id.textView15);
		txt[15] = (TextView) findViewById(R.id.textView16);
		txt[16] = (TextView) findViewById(R.id.textView17);
		txt[17] = (TextView) findViewById(R.id.textView18);
		txt[18] = (TextView) findViewById(R.id.textView19);
		txt[19] = (TextView) findViewById(R.id.textView20);
		txt[20] = (TextView) findViewById(R.id.textView21);
		txt[21] = (TextView) findViewById(R.id.textView22);
		txt[22] = (TextView) findViewById(R.id.textView23);
		txt[23] = (TextView) findViewById(R.id.textView24);
		txt[24] = (TextView) findViewById(R.id.textView25);
		txt[25] = (TextView) findViewById(R.id.textView26);
		txtlevel = (TextView)findViewById(R.id.textView27);
		defin[0] = (TextView)findViewById(R.id.textView28);
		defin[1] = (TextView)findViewById(R.id.textView29);
		defin[2] = (TextView)findViewById(R.id.textView30);
		defin[3] = (TextView)findViewById(R.id.textView31);
		defin[4] = (TextView)findViewById(R.id.textView32);

		for(int z=0;z<=25;z++)  { txt[z].setText(""); }
		for(int z=0;z<=4;z++)  { defin[z].setText(""); }
		txtlevel.setText("Level : "+(level+1));
	}
	private void fillName() 
	{
		for(int x=0;x<=level;x++)
		{
			defin[x].setText(colName[selcol[x]]);
			y = selcol[x];
			if(y==0){defin[x].setTextColor(Color.RED);}
			else if(y==1){defin[x].setTextColor(Color.BLUE);}
			else if(y==2){defin[x].setTextColor(Color.BLACK);}
			else if(y==3){defin[x].setTextColor(Color.YELLOW);}
			else if(y==4){defin[x].setTextColor(Color.GREEN);}
		}
	}

	private void popupgover() 
	{
		// The round is over, so its timer must not end it a second time.
		countDown.cancel();
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.directiongo);

		TextView entry1 = (TextView)dialog.findViewById(R.id.textView4);
		TextView entry2 = (TextView)dialog.findViewById(R.id.textView8);
		// Scales the 30-second count to a per-minute figure in integer math: count 12 gives
		// 12*60/30 = 24, shown as "24pm".
		int rate = count*60/30;
		entry1.setText(rate+"pm");
		entry2.setText(""+count);

		Button playagBtn = (Button) dialog.findViewById(R.id.button1);
		Button quitBtn = (Button)dialog.findViewById(R.id.button2);

		playagBtn.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(colorgame.this, colorgame.class);
				intent.putExtra("level", level);
				colorgame.this.startActivity(intent);
				colorgame.this.finish();
				dialog.dismiss();
			}
		});

		quitBtn.setOnClickListener(new OnClickListener()
		{ 
			@Override
			public void onClick(View v)
			{
				colorgame.this.finish();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	@Override
	protected void onDestroy()
	{
		// countDown is assigned only after the start button is pressed, so leaving before then
		// arrives here with it null; the catch absorbs that.
		try {
			countDown.cancel();
		} catch (Exception e) {}
		super.onDestroy();
	}
}
