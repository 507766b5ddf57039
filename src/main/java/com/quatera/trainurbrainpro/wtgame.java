/*
 * Runs a digit memory game. A random number is flashed in a dialog for waitTime milliseconds, the
 * player rebuilds it with ten digit buttons, and submit compares the entry with the hidden answer
 * in num. Each correct answer adds ten points per digit, lengthens the next number by one and may
 * lengthen the display time. A wrong answer hands the score and length to gor as the "Simple" type
 * and closes the game. On start the best score is read from hsSimple.txt, and a zero record is
 * written there if reading fails.
 */
package com.quatera.trainurbrainpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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

public class wtgame extends Activity {
    int score=0;
	/**
	 * high only mirrors the stored best score for display; the saved record is rewritten by gor,
	 * not here.
	 */
	int high=0;int flag=1;
	int flag2 = 0;
    Chronometer timer;
    /**
     * Indexed by digit value, so b[i] is the button that enters i; the view ids do not follow that
     * order.
     */
    Button []b=new Button[10];
    TextView t1,hs,highScoreView;
    String num="",unum="";
    /**
     * Length of the next number, starting at 4 digits.
     */
    int digitCount=4;
    CountDownTimer countdown;
    Button clearButton, submitButton;
    /**
     * Milliseconds the number stays on screen, starting at 2000.
     */
    int waitTime=2000,life = 0;
    int fl = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.wtbasic);
         timer = (Chronometer)findViewById(R.id.chronometer1);  
         timer.start(); 
        t1=(TextView)findViewById(R.id.ansxerView1);
        highScoreView=(TextView)findViewById(R.id.hstextView1);
        hs=(TextView)findViewById(R.id.gstextView1);
         b[2]= (Button)findViewById(R.id.button1);
         b[5]= (Button)findViewById(R.id.button6);
         b[3]= (Button)findViewById(R.id.button4);
         b[1]= (Button)findViewById(R.id.button2);
         b[4]= (Button)findViewById(R.id.button5);
         b[6]= (Button)findViewById(R.id.button7);
         b[7]= (Button)findViewById(R.id.button8);
         b[8]= (Button)findViewById(R.id.button9);
         b[9]= (Button)findViewById(R.id.button10);
         b[0]= (Button)findViewById(R.id.button3);
        clearButton= (Button)findViewById(R.id.button11);
        submitButton= (Button)findViewById(R.id.button12);
        try
       	{ 
       		FileInputStream fin = openFileInput("hsSimple.txt"); 
       		ObjectInputStream inputStream = new ObjectInputStream(fin);
       		whs d = (whs) inputStream.readObject();
       		highScoreView.setText("High Score " + d.hs);
       		high = d.hs;
       		inputStream.close(); 
       	}
       	catch(Exception e)
       	{
       		// Seeding a whs(0,0) record gives gor a file to compare against when this game ends.
       		try {
       		FileOutputStream fout = openFileOutput("hsSimple.txt", Context.MODE_PRIVATE); 
       			ObjectOutputStream outputStream = new ObjectOutputStream(fout);
       				whs d = new whs(0,0); 
       				highScoreView.setText("High Score ");
       					outputStream.writeObject(d);
       					outputStream.flush();							 
       					outputStream.close(); 
       					fout.close(); 
       		}
       		catch(Exception e1){}
       	}
        gamestart();
        clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 80 matches no button index, so every digit button returns to its default
				// background.
				col(80);
				clear();
			}
        	
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				col(80);
				checknum();
			}
        	
        });
        b[0].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(0);
     		}
     	});
        b[1].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     			recieve(1);
     		}
     	});
        b[2].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(2);
     		}
     	});
        b[3].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(3);
     		}
     	});
        b[4].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(4);
     		}
     	});
        b[5].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(5);
     		}
     	});
        b[6].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(6);
     		}
     	});
        b[7].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(7);
     		}
     	});
        b[8].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(8);
     		}
     	});
        b[9].setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View arg0) {
     		recieve(9);
     		}
     	});
    }
    /**
     * Worked example: with digitCount 4 and a correct entry, score rises by 40, digitCount becomes
     * 5 and a 5-digit number is shown at once.
     */
    void checknum()
    {
    	col(40);
    	unum=number();
    	TextView st=(TextView)findViewById(R.id.sttextView1);
    	if(unum.equals(num))
    	{
		    score+=digitCount*10;
			digitCount++;
		    num=popup(digitCount);	    		
    	}
    	else
    	{
    		popupgo();
    	}
    	// The wait grows by 250 ms on reaching 6 digits. On 8, 10 and every other even length it
    	// grows by 500 ms. The new sequence was already shown with the old time, so each
    	// increase applies from the next one. For example, passing 5 digits shows 6 at 2000 ms and
    	// then 7 at 2250 ms.
    	if(digitCount==6){
  		  waitTime+=250;
    	}
    	else if(digitCount==8){
  		  waitTime+=500;
    	}
    	else if(digitCount==10){
    		  waitTime+=500;
    	}
      	else if(digitCount%2==0){
      		  waitTime+=500;
        	}
    	st.setText(digitCount+" Digits");
    	hs.setText("Score: "+score);
    	t1.setText("");
    }
    void gamestart()
    {
    	num  = popup(digitCount);	  
    }
    void popupgo()
    {
    	
        		Intent intent =new Intent(  wtgame.this , gor.class);
        		// Both values are passed as strings because gor reads them with getString and
        		// parses them back to ints.
        		intent.putExtra("Score", ""+score);
        		intent.putExtra("Digit",""+digitCount);
        		intent.putExtra("Type","Simple");
        		startActivity(intent);
        		finish(); 
    }
    /**
     * Draws count digits from 0 to 9. text is the answer without spaces, for comparing with the
     * entry; labels is the space-separated form shown to the player.
     */
    String popup(int count)
    {
    	String text="";
    	String labels="";
    	for(int i=0;i<count;i++){
	    	int digit=(int) (Math.random()*10);
	    	text+=digit;
	    	labels+=" "+digit;
	    }
		text=text.trim();
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupquestion);
		TextView t1=(TextView)dialog.findViewById(R.id.pptextView1);
		t1.setText(labels);
	    // The tick interval equals the duration, so only onFinish matters, and it dismisses the
	    // dialog after waitTime milliseconds.
	    new CountDownTimer(waitTime, waitTime)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
            }

            @Override
            public void onFinish()
            {
               dialog.dismiss();
            }
        }.start();
        dialog.show();
    	// Returns while the dialog is still visible, so num is set before the player can answer.
    	return (text);
    }
    String number()
    { 
    	return t1.getText().toString();
    }
    /**
     * The pressed button turns cyan and col(i) resets all the others, so only the latest digit
     * stays highlighted.
     */
    void recieve(int i)
    {
    	b[i].setBackgroundColor(Color.CYAN);
 		String str=(String) t1.getText();
 		t1.setText(str+i);
    	col(i);
    }
    private void col(int j)
    { 
    	for(int i=0;i<=9;i++)
    	{
    		if(i!=j)
    		b[i].setBackgroundResource(R.drawable.img4);
    	}
    }
    /**
     * Removes only the last entered digit; on an empty entry nothing changes.
     */
    void clear()
    {
    	String str=(String) t1.getText();
    	if(str.length()>=1)
    	{
    		t1.setText(str.substring(0, str.length()-1));
    	}
    }

}
