/*
 * Simulates a card-reading belt on screen: a driver picture built from forty equally sized
 * ImageView tiles is opened and closed by tapping certain tiles, and a chosen card changes some
 * tiles and plays chained sounds. A tap on a close tile opens the picture, clears the selection
 * and shows a card dialog. A selection handler then records the card number, the mode and the
 * tapped button id. Tapping the card image runs setCard; a later tap on an open tile runs
 * changeRiderVoice and changeRider and closes the picture again. Those three fields and the
 * MediaPlayer fields are the state shared across these calls, and onStop ends the looping wait
 * sound.
 */
package jp.com.DradaLia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class DradaLiaActivity extends Activity implements OnClickListener{
/**
 * Reference width for the driver artwork, in driver units. setLayout divides the decoded
 * driver_close width by it to get mag. Multiplied by scale, that always reduces to display width
 * divided by this value, so sizes such as 59, 65 and 140 are measured in a 599-unit-wide driver.
 */
private int nDRIVER_WIDTH = 599;
/**
 * Holds the latest dialog made by showImgDialog. Completion listeners in changeRiderVoice read it
 * when their sound ends and dismiss it. Being static, it is shared by every instance of this
 * activity.
 */
private static  Dialog m_AnimDlg = null;
/**
 * Display width in pixels divided by the decoded driver_close width; set once in setLayout and
 * used only for sizing there.
 */
private float scale;
private ImageView imgCard;
/**
 * Decoded driver_close width divided by nDRIVER_WIDTH; set once in setLayout.
 */
private float mag;
/**
 * Card selection dialog built once in onCreate. A close-tile tap shows it and every selection
 * handler dismisses it, whether or not the tapped id matched a case.
 */
private AlertDialog SelectDlg;
/**
 * Reassigned for each open/close sound and for the first sound of a change sequence. The
 * completion listener attached at each use releases it.
 */
private MediaPlayer mp_driver_co = null;
/**
 * Looping wait sound created in setCard. The code that stops it (an open-tile tap or onStop) also
 * releases it and sets it to null. The card-voice listener starts it only while it is still
 * non-null.
 */
private MediaPlayer mp_wait = null;
//カード投入SE
private MediaPlayer mp_card_se = null;
//カード投入音声
private MediaPlayer mp_card_voice = null;

//ライダー名
private MediaPlayer mp_name = null;
//変身SE
private MediaPlayer mp_se = null;
// Frees a one-shot player once its sound has played, so finished players don't pile up.
private final OnCompletionListener releaseOnCompletion = new OnCompletionListener()
{
    public void onCompletion(MediaPlayer mp)
    {
        mp.release();
    }
};

  //////////////////////////////////////////////////////////////
  //ライダーカード情報クラス
  static class Card
  { 
    /**
     * Resource ids that changeRiderVoice reads: nImgRscId is shown by showImgDialog, nSeChange
     * plays in every card path, and nSeName plays only in the default path, between the open/close
     * sound and nSeChange.
     */
    int nImgRscId;
    int nSeChange; //変身時SE
  	int nSeName;   //ライダー名音声
  }
  
  //物理カード種別
  private final int CARD_NONE = 99;
  /**
   * Card numbers double as part of drawable names. setCard and changeRider pad values below 10
   * with a zero, so CARD_PHAIZ (4) looks up names containing "04" and CARD_DECADE (10) names
   * containing "10". Changing a value therefore changes which drawables are found. CARD_NONE is a
   * sentinel that never reaches those lookups: the card tap skips setCard for it, and changeRider
   * gives it fixed images.
   */
  private final int CARD_KUUGA = 1;
  private final int CARD_AGITO = 2;
  private final int CARD_RYUUKI = 3;
  private final int CARD_PHAIZ = 4;
  private final int CARD_BLADE = 5;
  private final int CARD_HIBIKI = 6;
  private final int CARD_KABUTO = 7;
  private final int CARD_DENO = 8 ;
  private final int CARD_KIVA = 9;
  private final int CARD_DECADE = 10;
  private final int CARD_1GOU = 11;
  private final int CARD_2GOU = 12;
  private final int CARD_V3 = 13;
  private final int CARD_RIDERMAN = 14;
  private final int CARD_X = 15;
  private final int CARD_AMAZON = 16;
  private final int CARD_STRONGER = 17;
  private final int CARD_SKYRIDER = 18;
  private final int CARD_SUPER1 = 19;
  private final int CARD_ZX = 20;
  private final int CARD_BLACK = 21;
  private final int CARD_BLACKRX = 22;
  private final int CARD_SHIN = 23;
  private final int CARD_ZO = 24;
  private final int CARD_J = 25;
  private final int CARD_DIEND = 26;
  private final int CARD_KAIZA = 27;
  private final int CARD_ALLRIDER = 28;
  private final int CARD_DOUBLE = 29;
  private final int CARD_FINALKAMENATTACKFORMRIDE = 30;
  /**
   * The chosen card. A close-tile tap sets it to CARD_NONE, and a selection handler sets it when
   * the tapped id matches a case. It is read by the card tap, changeRider and changeRiderVoice.
   */
  private int nSelectCard = CARD_NONE;
  
  //カードモード
  private final int MODE_NONE = 99;
  /**
   * Mode picks between the plain and the "b" drawable names in setCard and changeRider, and picks
   * the insertion voice in setCard. Each selection handler assigns a mode before its switch, so
   * MODE_NONE lasts only until the first selection.
   */
  private final int MODE_KAMENRIDE = 1;
  private final int MODE_ATTACKRIDE = 2;
  private final int MODE_FORMRIDE = 3;
  private final int MODE_FINALFORMRIDE = 4;
  private final int MODE_FINALATTACKRIDE = 5;
  private final int MODE_FINALKAMENATTACKFORMRIDE = 6;
  /**
   * Survives close-tile taps; only the selection handlers change it.
   */
  private int nSelectMode = MODE_NONE;
  
  //カードホルダ選択ボタンID
  private int nCardId;
  
  /**
   * Tile fields follow the drawable grid: img_pN shows column N mod 10 of row N/10 minus 1. So
   * img_p34 shows the x4_y2 images and img_p20 shows x0_y1. The tiles for p10 and p40 are only
   * sized in setLayout and are not kept as fields.
   */
  public ImageView img_p11;
  private ImageView img_p12;
  private ImageView img_p13;
  private ImageView img_p14;
  private ImageView img_p15;
  private ImageView img_p16;
  private ImageView img_p17;
  private ImageView img_p18;
  private ImageView img_p19;
  private ImageView img_p20;
  /**
   * Apart from the card image, the four open tiles and four close tiles are the only views with
   * this activity as click listener. setDriverOpenClickable and setDriverCloseClickable switch
   * each group as a whole, so only one group takes taps at a time.
   */
  private ImageView img_p21_ot1; //OPEN TAMA1
  private ImageView img_p22_ct1; //CLOSE TAMA1
  private ImageView img_p23;
  private ImageView img_p24;
  private ImageView img_p25;
  private ImageView img_p26;
  private ImageView img_p27_ct3; //CLOSE TAMA3
  private ImageView img_p28_ot3; //OPEN TAMA3
  private ImageView img_p29;
  private ImageView img_p30;
  private ImageView img_p31_ot2; //OPEN TAMA2
  private ImageView img_p32_ct2; //CLOSE TAMA2
  private ImageView img_p33;
  private ImageView img_p34;
  private ImageView img_p35;
  private ImageView img_p36;
  private ImageView img_p37_ct4; //CLOSE TAMA4
  private ImageView img_p38_ot4; //OPEN TAMA4
  private ImageView img_p39;
  private ImageView img_p41;
  private ImageView img_p42;
  private ImageView img_p43;
  private ImageView img_p44;
  private ImageView img_p45;
  private ImageView img_p46;
  private ImageView img_p47;
  private ImageView img_p48;
  private ImageView img_p49;
  
  /**
   * Looked up by changeRiderVoice with the dialog button id to get the Card for that button.
   */
  private RiderCard riderCard = null;
  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      //フルスクリーンにする
	  getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  //タイトルバーを非表示にする
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      // requestWindowFeature has to run before setContentView or the framework throws, so this
      // order is fixed.
      setContentView(R.layout.main);
      
      // setLayout finds every tile with findViewById, so it must follow setContentView.
      setLayout();
      
  	  // Created before any tap can reach changeRiderVoice, which dereferences it.
  	  riderCard = new RiderCard();
  	  LayoutInflater inflater = 
  	    LayoutInflater.from(this);
  	  //ライダー選択リスト
  	  View layout = inflater.inflate(R.layout.custom_dialog,findViewById(R.id.layout_root));
  	  // Wraps the inflated custom_dialog layout. It is reused for every selection rather than
  	  // rebuilt, so its buttons keep their state between openings.
  	  SelectDlg = new AlertDialog.Builder(this)
  	    .setTitle("カードを選択")
  	    .setView(layout)
  	 
  	    .create();
      
  
  }

  /**
   * Sizes every tile and the card image from the screen width, and sets the starting tap state:
   * close tiles tappable, open tiles and card not.
   */
  private void setLayout(){
	  
	  //ドライバーサイズ（ドライバークローズ）
      Bitmap orgSize_driver = BitmapFactory.decodeResource(
			       getResources(), 
			       R.drawable.driver_close);
  	
	    
      // Worked example: a 1080-pixel-wide display and a 599-pixel decoded bitmap give mag 1.0 and
      // scale about 1.803. Each tile then becomes (int)(59*1.803)=106 by (int)(65*1.803)=117
      // pixels. A 1198-pixel bitmap gives mag 2.0 and scale about 0.901, which yields the same
      // tile size. The int casts truncate rather than round.
      mag = ((float)orgSize_driver.getWidth())/ nDRIVER_WIDTH;

      //画面サイズの取得

      DisplayMetrics metrics = new DisplayMetrics();

      //  Disp単位取得
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      //表示ピクセル幅
      int nDispWidth = metrics.widthPixels;
      //ドライバー幅
      int nOrgWidth = orgSize_driver.getWidth();

      //画面幅の割合算出
      scale = nDispWidth / (float)nOrgWidth ;

      //投入されたカード画像
      imgCard = findViewById(R.id.card);
      
      // With the same 1080-pixel display this is 140*1080/599, about 252.4, cut to 252 below. Only
      // the width is changed; the height stays as the layout gives it.
      float dWidth = 140.0f*scale*mag;
      
      imgCard.getLayoutParams().width = (int)(dWidth);
      // Registering a click listener makes a view clickable, so setClickable(false) has to come
      // after it. This keeps the card inert until a close tile is tapped, and the same holds for
      // the open tiles below.
      imgCard.setOnClickListener(this);
      imgCard.setClickable(false);
      //カードは初期表示では見えない
      imgCard.setAlpha(0x00);
      
      // Kept in a local because this tile is sized but never given another image later.
      ImageView img_p10 = findViewById(R.id.driver_p10);
      img_p10.getLayoutParams().width = (int)(59*scale*mag);
      img_p10.getLayoutParams().height = (int)(65*scale*mag);
      
      // Every tile is 59 by 65 driver units, so all forty share one cell size, and the grid fills
      // the screen width only through these multiplied sizes.
      img_p11 = findViewById(R.id.driver_p11);
      img_p11.getLayoutParams().width = (int)(59*scale*mag);
      img_p11.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p12 = findViewById(R.id.driver_p12);
      img_p12.getLayoutParams().width = (int)(59*scale*mag);
      img_p12.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p13 = findViewById(R.id.driver_p13);
      img_p13.getLayoutParams().width = (int)(59*scale*mag);
      img_p13.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p14 = findViewById(R.id.driver_p14);
      img_p14.getLayoutParams().width = (int)(59*scale*mag);
      img_p14.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p15 = findViewById(R.id.driver_p15);
      img_p15.getLayoutParams().width = (int)(59*scale*mag);
      img_p15.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p16 = findViewById(R.id.driver_p16);
      img_p16.getLayoutParams().width = (int)(59*scale*mag);
      img_p16.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p17 = findViewById(R.id.driver_p17);
      img_p17.getLayoutParams().width = (int)(59*scale*mag);
      img_p17.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p18 = findViewById(R.id.driver_p18);
      img_p18.getLayoutParams().width = (int)(59*scale*mag);
      img_p18.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p19 = findViewById(R.id.driver_p19);
      img_p19.getLayoutParams().width = (int)(59*scale*mag);
      img_p19.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p20 = findViewById(R.id.driver_p20);
      img_p20.getLayoutParams().width = (int)(59*scale*mag);
      img_p20.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p21_ot1 = findViewById(R.id.driver_p21_ot1);
      img_p21_ot1.getLayoutParams().width = (int)(59*scale*mag);
      img_p21_ot1.getLayoutParams().height = (int)(65*scale*mag);
      img_p21_ot1.setOnClickListener(this);
      // Open tiles start disabled and close tiles enabled, which is the closed-driver starting
      // state that onClick then flips back and forth.
      img_p21_ot1.setClickable(false);
      
      img_p22_ct1 = findViewById(R.id.driver_p22_ct1);
      img_p22_ct1.getLayoutParams().width = (int)(59*scale*mag);
      img_p22_ct1.getLayoutParams().height = (int)(65*scale*mag);
      img_p22_ct1.setOnClickListener(this);
      img_p22_ct1.setClickable(true);
      
      
      img_p23 = findViewById(R.id.driver_p23);
      img_p23.getLayoutParams().width = (int)(59*scale*mag);
      img_p23.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p24 = findViewById(R.id.driver_p24);
      img_p24.getLayoutParams().width = (int)(59*scale*mag);
      img_p24.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p25 = findViewById(R.id.driver_p25);
      img_p25.getLayoutParams().width = (int)(59*scale*mag);
      img_p25.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p26 = findViewById(R.id.driver_p26);
      img_p26.getLayoutParams().width = (int)(59*scale*mag);
      img_p26.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p27_ct3 = findViewById(R.id.driver_p27_ct3);
      img_p27_ct3.getLayoutParams().width = (int)(59*scale*mag);
      img_p27_ct3.getLayoutParams().height = (int)(65*scale*mag);
      img_p27_ct3.setOnClickListener(this);
      img_p27_ct3.setClickable(true);
      
      img_p28_ot3 = findViewById(R.id.driver_p28_ot3);
      img_p28_ot3.getLayoutParams().width = (int)(59*scale*mag);
      img_p28_ot3.getLayoutParams().height = (int)(65*scale*mag);
      img_p28_ot3.setOnClickListener(this);
      img_p28_ot3.setClickable(false);
      
      img_p29 = findViewById(R.id.driver_p29);
      img_p29.getLayoutParams().width = (int)(59*scale*mag);
      img_p29.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p30 = findViewById(R.id.driver_p30);
      img_p30.getLayoutParams().width = (int)(59*scale*mag);
      img_p30.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p31_ot2 = findViewById(R.id.driver_p31_ot2);
      img_p31_ot2.getLayoutParams().width = (int)(59*scale*mag);
      img_p31_ot2.getLayoutParams().height = (int)(65*scale*mag);
      img_p31_ot2.setOnClickListener(this);
      img_p31_ot2.setClickable(false);
      
      img_p32_ct2 = findViewById(R.id.driver_p32_ct2);
      img_p32_ct2.getLayoutParams().width = (int)(59*scale*mag);
      img_p32_ct2.getLayoutParams().height = (int)(65*scale*mag);
      img_p32_ct2.setOnClickListener(this);
      img_p32_ct2.setClickable(true);
      
      img_p33 = findViewById(R.id.driver_p33);
      img_p33.getLayoutParams().width = (int)(59*scale*mag);
      img_p33.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p34 = findViewById(R.id.driver_p34);
      img_p34.getLayoutParams().width = (int)(59*scale*mag);
      img_p34.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p35 = findViewById(R.id.driver_p35);
      img_p35.getLayoutParams().width = (int)(59*scale*mag);
      img_p35.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p36 = findViewById(R.id.driver_p36);
      img_p36.getLayoutParams().width = (int)(59*scale*mag);
      img_p36.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p37_ct4 = findViewById(R.id.driver_p37_ct4);
      img_p37_ct4.getLayoutParams().width = (int)(59*scale*mag);
      img_p37_ct4.getLayoutParams().height = (int)(65*scale*mag);
      img_p37_ct4.setOnClickListener(this);
      img_p37_ct4.setClickable(true);
      
      img_p38_ot4 = findViewById(R.id.driver_p38_ot4);
      img_p38_ot4.getLayoutParams().width = (int)(59*scale*mag);
      img_p38_ot4.getLayoutParams().height = (int)(65*scale*mag);
      img_p38_ot4.setOnClickListener(this);
      img_p38_ot4.setClickable(false);
      
      
      img_p39 = findViewById(R.id.driver_p39);
      img_p39.getLayoutParams().width = (int)(59*scale*mag);
      img_p39.getLayoutParams().height = (int)(65*scale*mag);
      
      // Like img_p10, this tile is only sized here.
      ImageView img_p40 = findViewById(R.id.driver_p40);
      img_p40.getLayoutParams().width = (int)(59*scale*mag);
      img_p40.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p41 = findViewById(R.id.driver_p41);
      img_p41.getLayoutParams().width = (int)(59*scale*mag);
      img_p41.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p42 = findViewById(R.id.driver_p42);
      img_p42.getLayoutParams().width = (int)(59*scale*mag);
      img_p42.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p43 = findViewById(R.id.driver_p43);
      img_p43.getLayoutParams().width = (int)(59*scale*mag);
      img_p43.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p44 = findViewById(R.id.driver_p44);
      img_p44.getLayoutParams().width = (int)(59*scale*mag);
      img_p44.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p45 = findViewById(R.id.driver_p45);
      img_p45.getLayoutParams().width = (int)(59*scale*mag);
      img_p45.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p46 = findViewById(R.id.driver_p46);
      img_p46.getLayoutParams().width = (int)(59*scale*mag);
      img_p46.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p47 = findViewById(R.id.driver_p47);
      img_p47.getLayoutParams().width = (int)(59*scale*mag);
      img_p47.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p48 = findViewById(R.id.driver_p48);
      img_p48.getLayoutParams().width = (int)(59*scale*mag);
      img_p48.getLayoutParams().height = (int)(65*scale*mag);
      
      img_p49 = findViewById(R.id.driver_p49);
      img_p49.getLayoutParams().width = (int)(59*scale*mag);
      img_p49.getLayoutParams().height = (int)(65*scale*mag);

  }
  
  //イベントハンドラ（共通）
  public void onClick(View v) {
  
	  // Dispatches on view id. The three groups are the open tiles, the close tiles and the card
	  // image, and each group only receives taps while it is clickable.
	  switch (v.getId())
	  {
	  
	  case R.id.driver_p21_ot1: //OPEN TAMA1
	  case R.id.driver_p28_ot3: //OPEN TAMA3
	  case R.id.driver_p31_ot2: //OPEN TAMA2
	  case R.id.driver_p38_ot4: //OPEN TAMA4
		  
	      // Stopping and clearing the wait loop first also stops a card voice that is still
	      // playing from starting it afterwards, because that listener checks for null.
	      if(mp_wait != null){
		  	  mp_wait.stop();
		  	  mp_wait.release();
	    	  mp_wait = null;
	      }
		  
		  // changeRiderVoice is given the dialog button id, while changeRider below is given the
		  // card number.
		  changeRiderVoice(nCardId);
		  setDriverOpenClickable(false);//OPENタマのクリックを無効にする
		  setDriverCloseClickable(true);//CLOSEタマのクリックを有効にする
		  // Must run before changeRider. It resets tiles p23 to p35 to the plain closed images,
		  // and changeRider then overwrites six of them; in the reverse order the card tiles would
		  // be lost.
		  setDriverOpen2Close();
		  imgCard.setAlpha(0x00);
		  imgCard.setClickable(false);
		  changeRider(nSelectCard);
		  break;
	  case R.id.driver_p22_ct1: //CLOSE TAMA1
	  case R.id.driver_p27_ct3: //CLOSE TAMA3
	  case R.id.driver_p32_ct2: //CLOSE TAMA2
	  case R.id.driver_p37_ct4: //CLOSE TAMA4
		  //リダーカード選択リスト表示
		  nSelectCard = CARD_NONE;
		  // A blank image replaces the previous card face, so nothing from the last selection
		  // shows before a new one.
		  imgCard.setImageResource(R.drawable.black);
		  // A new player on each tap; releaseOnCompletion frees it when the sound ends.
		  mp_driver_co = MediaPlayer.create(this, R.raw.driver_oc);
		  mp_driver_co.setOnCompletionListener(releaseOnCompletion);
		  mp_driver_co.start();
		  // show returns at once, so the tile and clickability changes below happen while the
		  // dialog is up.
		  SelectDlg.show();
		  setDriverOpenClickable(true); 
		  setDriverCloseClickable(false); 
		  // Opens the tile images; setCard later overwrites six of them with the chosen card's
		  // images.
		  setDriverClose2Open();
		  // The card becomes visible and tappable only while the driver is open. Tapping it runs
		  // setCard once a card is chosen.
		  imgCard.setAlpha(0xFF);
		  imgCard.setClickable(true);
		  
		  break;
	  case R.id.card: 
		  // The card hides and stops taking taps whether or not a card was chosen, so it can be
		  // inserted only once per opening.
		  imgCard.setAlpha(0x00);
		  imgCard.setClickable(false);
		  // With no selection the driver simply stays open with the open tiles enabled. The next
		  // open-tile tap then takes the CARD_NONE paths of changeRiderVoice and changeRider.
		  if(nSelectCard != CARD_NONE){
			  setCard(nSelectCard);
		  }
		  break;
	  }
	  
	  
  }
  //カメンライド
  public void onSelectKamenRide(View v) {
    
	  // Saved for changeRiderVoice, which keys both the Card lookup and its sound path on this
	  // button id.
	  nCardId = v.getId();
	  nSelectMode = MODE_KAMENRIDE;
	  
	  //イベントハンドラ
	  //どのカード選択か？IDで判断
	  switch (nCardId) {
	  
	  // Each case pairs a card number with the face shown on imgCard. An id that matches no case
	  // leaves nSelectCard and imgCard as they were.
	  case R.id.card_kamenride10:
		  nSelectCard = CARD_DECADE;
		  imgCard.setImageResource(R.drawable.kamenride10);
		  break;
	  case R.id.card_kamenride01:
		  nSelectCard = CARD_KUUGA;
		  imgCard.setImageResource(R.drawable.kamenride01);
		  break;
		  
	  case R.id.card_kamenride02:
		  nSelectCard = CARD_AGITO;
  		  imgCard.setImageResource(R.drawable.kamenride02);
		  break;
	  case R.id.card_kamenride03:
		  nSelectCard = CARD_RYUUKI;
  		  imgCard.setImageResource(R.drawable.kamenride03);
		  break;
	  case R.id.card_kamenride04:
		  nSelectCard = CARD_PHAIZ;
  		  imgCard.setImageResource(R.drawable.kamenride04);
		  break;
	  case R.id.card_kamenride05:
		  nSelectCard = CARD_BLADE;
  		  imgCard.setImageResource(R.drawable.kamenride05);
		  break;
	  case R.id.card_kamenride06:
		  nSelectCard = CARD_HIBIKI;
  		  imgCard.setImageResource(R.drawable.kamenride06);
		  break;
	  case R.id.card_kamenride07:
		  nSelectCard = CARD_KABUTO;
  		  imgCard.setImageResource(R.drawable.kamenride07);
		  break;
	  case R.id.card_kamenride08:
		  nSelectCard = CARD_DENO;
  		  imgCard.setImageResource(R.drawable.kamenride08);
		  break;
	  case R.id.card_kamenride09:
		  nSelectCard = CARD_KIVA;
  		  imgCard.setImageResource(R.drawable.kamenride09);
		  break;
	  case R.id.card_kamenride11:
		  nSelectCard = CARD_1GOU;
  		  imgCard.setImageResource(R.drawable.kamenride11);
		  break;
	  case R.id.card_kamenride12:
		  nSelectCard = CARD_2GOU;
  		  imgCard.setImageResource(R.drawable.kamenride12_2gou);
		  break;
	  case R.id.card_kamenride13:
		  nSelectCard = CARD_V3;
  		  imgCard.setImageResource(R.drawable.kamenride13);
		  break;
	  case R.id.card_kamenride14:
		  nSelectCard = CARD_RIDERMAN;
  		  imgCard.setImageResource(R.drawable.kamenride14);
		  break;
	  case R.id.card_kamenride15:
		  nSelectCard = CARD_X;
  		  imgCard.setImageResource(R.drawable.kamenride15);
		  break;
	  case R.id.card_kamenride16:
		  nSelectCard = CARD_AMAZON;
  		  imgCard.setImageResource(R.drawable.kamenride16);
		  break;
	  case R.id.card_kamenride17:
		  nSelectCard = CARD_STRONGER;
  		  imgCard.setImageResource(R.drawable.kamenride17);
		  break;
	  case R.id.card_kamenride18:
		  nSelectCard = CARD_SKYRIDER;
  		  imgCard.setImageResource(R.drawable.kamenride18);
		  break;
	  case R.id.card_kamenride19:
		  nSelectCard = CARD_SUPER1;
  		  imgCard.setImageResource(R.drawable.kamenride19);
		  break;
	  case R.id.card_kamenride20:
		  nSelectCard = CARD_ZX;
  		  imgCard.setImageResource(R.drawable.kamenride20);
		  break;
	  case R.id.card_kamenride21:
		  nSelectCard = CARD_BLACK;
  		  imgCard.setImageResource(R.drawable.kamenride21);
		  break;
	  case R.id.card_kamenride22:
		  nSelectCard = CARD_BLACKRX;
  		  imgCard.setImageResource(R.drawable.kamenride22);
		  break;
	  case R.id.card_kamenride23:
		  nSelectCard = CARD_SHIN;
  		  imgCard.setImageResource(R.drawable.kamenride23);
		  break;
	  case R.id.card_kamenride24:
		  nSelectCard = CARD_ZO;
  		  imgCard.setImageResource(R.drawable.kamenride24);
		  break;
	  case R.id.card_kamenride25:
		  nSelectCard = CARD_J;
  		  imgCard.setImageResource(R.drawable.kamenride25);
		  break;
	  }
		
		// Dismissed whether or not a case matched, and the standby sound plays either way.
		SelectDlg.dismiss();
		
	    // Each new standby player is freed by releaseOnCompletion when it ends.
	    mp_name = MediaPlayer.create(DradaLiaActivity.this, R.raw.standby);//レディー！
	    mp_name.setOnCompletionListener(releaseOnCompletion);
  	  	mp_name.start();
 
  }
  
  
  //アタックライド
  public void onSelectAtackRide(View v) {
	    
	  nCardId = v.getId();
	  nSelectMode = MODE_ATTACKRIDE;
	  
	  //イベントハンドラ
	  //どのカード選択か？IDで判断
	  switch (nCardId) {
	  
	  // Seven buttons share card 10 and one face, so setCard looks up the driver_open10 tile names
	  // for all of them.
	  case R.id.card_atackride101:
	  case R.id.card_atackride102:
	  case R.id.card_atackride103:
	  case R.id.card_atackride104:
	  case R.id.card_atackride105:
	  case R.id.card_atackride106:
	  case R.id.card_atackride108:
		  nSelectCard = CARD_DECADE;
		  imgCard.setImageResource(R.drawable.attackride10);
		  break;
	  // Card 27 has its own face and, in setCard, tile names containing "27".
	  case R.id.card_atackride109:
		  nSelectCard = CARD_KAIZA;
		  imgCard.setImageResource(R.drawable.attackride27);
		  break;
		  
	  case R.id.card_atackride031:
		  nSelectCard = CARD_RYUUKI;
  		  imgCard.setImageResource(R.drawable.attackride03);
		  break;
		  
	  case R.id.card_atackride041:
		  nSelectCard = CARD_PHAIZ;
  		  imgCard.setImageResource(R.drawable.attackride04);
		  break;
		  
	  // Two buttons share card 5 and the attackride05 face.
	  case R.id.card_atackride051:
	  case R.id.card_atackride052:
		  nSelectCard = CARD_BLADE;
  		  imgCard.setImageResource(R.drawable.attackride05);
		  break;
	  case R.id.card_atackride061:
	  case R.id.card_atackride062:
		  nSelectCard = CARD_HIBIKI;
  		  imgCard.setImageResource(R.drawable.attackride06);
		  break;
	  case R.id.card_atackride071:
		  nSelectCard = CARD_KABUTO;
  		  imgCard.setImageResource(R.drawable.attackride07);
		  break;
	  // Five buttons share card 8, so setCard shows the same tiles for all of them, while
	  // changeRiderVoice still receives each distinct button id.
	  case R.id.card_atackride081:
	  case R.id.card_atackride082:
	  case R.id.card_atackride083:
	  case R.id.card_atackride084:
	  case R.id.card_atackride085:
		  nSelectCard = CARD_DENO;
  		  imgCard.setImageResource(R.drawable.attackride08);
		  break;
	  }
    
	  SelectDlg.dismiss();
	  
	    mp_name = MediaPlayer.create(this, R.raw.standby);
	    mp_name.setOnCompletionListener(releaseOnCompletion);
	    mp_name.start();

  }
  
    //ファイナルアタックライド
    public void onSelectFinalAttackRide(View v) {
	    
  	  nCardId = v.getId();
  	  nSelectMode = MODE_FINALATTACKRIDE;
  	  
  	  //イベントハンドラ
  	  //どのカード選択か？IDで判断
  	  switch (nCardId) {
  	  
  	  // In this mode setCard and changeRider use the "b" names, so card 10 here gives
  	  // driver_open10b_x4_y0 and driver_close10b_x3_y1.
  	  case R.id.card_finalatackride10:
  		  nSelectCard = CARD_DECADE;
  		  imgCard.setImageResource(R.drawable.finalattackride10);
  		  break;
  		  
  	  case R.id.card_finalatackride01:
  		  nSelectCard = CARD_KUUGA;
    		  imgCard.setImageResource(R.drawable.finalattackride01);
  		  break;
  	  case R.id.card_finalatackride02:
  		  nSelectCard = CARD_AGITO;
  		  imgCard.setImageResource(R.drawable.finalattackride02);
  		  break;
  		  
  	  case R.id.card_finalatackride03:
  		  nSelectCard = CARD_RYUUKI;
    		  imgCard.setImageResource(R.drawable.finalattackride03);
  		  break;
  	  case R.id.card_finalatackride04:
  		  nSelectCard = CARD_PHAIZ;
    		  imgCard.setImageResource(R.drawable.finalattackride04);
  		  break;
  	  case R.id.card_finalatackride05:
  		  nSelectCard = CARD_BLADE;
    		  imgCard.setImageResource(R.drawable.finalattackride05);
  		  break;
  	  case R.id.card_finalatackride06:
  		  nSelectCard = CARD_HIBIKI;
    		  imgCard.setImageResource(R.drawable.finalattackride06);
  		  break;
  	  case R.id.card_finalatackride07:
  		  nSelectCard = CARD_KABUTO;
    		  imgCard.setImageResource(R.drawable.finalattackride07);
  		  break;
  	  case R.id.card_finalatackride08:
  		  nSelectCard = CARD_DENO;
    		  imgCard.setImageResource(R.drawable.finalattackride08);
  		  break;
  	  case R.id.card_finalatackride09:
  		  nSelectCard = CARD_KIVA;
    		  imgCard.setImageResource(R.drawable.finalattackride09);
  		  break;
  	  case R.id.card_finalatackride16:
  		  nSelectCard = CARD_AMAZON;
    		  imgCard.setImageResource(R.drawable.finalattackride16);
  		  break;
  	  // This button is handled here, so it gets the final attack ride mode and the "b" tiles for
  	  // card 26, for example driver_open26b_x5_y2.
  	  case R.id.card_kamenride26:
  		  nSelectCard = CARD_DIEND;
    		  imgCard.setImageResource(R.drawable.kamenride26);
  		  break;
  	  case R.id.card_finalkamenatackformride:
  		  // Overrides the mode set at the top of this handler, so it must stay after that
  		  // assignment. This card uses its own insertion voice and the "b" tile set.
  		  nSelectMode= MODE_FINALKAMENATTACKFORMRIDE;
  		  // Card 30 in this mode gives names such as driver_open30b_x4_y0 in setCard and
  		  // driver_close30b_x3_y1 in changeRider.
  		  nSelectCard = CARD_FINALKAMENATTACKFORMRIDE;
    		  imgCard.setImageResource(R.drawable.finalkamenattackformrideb);
  		  break;
  	  }
    
  	  SelectDlg.dismiss();
  	  
	    mp_name = MediaPlayer.create(this, R.raw.standby);
	    mp_name.setOnCompletionListener(releaseOnCompletion);
	    mp_name.start();

    }

  	  
  
  //フォームライド
  public void onSelectFormRide(View v) {
	    
	  nCardId = v.getId();
	  nSelectMode = MODE_FORMRIDE;
	  
	  //イベントハンドラ
	  //どのカード選択か？IDで判断
	  switch (nCardId) {
	  
	  // Three buttons share card 1 and the formride01 face. With the plain names, setCard looks up
	  // driver_open01_x4_y0 and the five names that follow it.
	  case R.id.card_formride011:
	  case R.id.card_formride012:
	  case R.id.card_formride013:
		  nSelectCard = CARD_KUUGA;
    		  imgCard.setImageResource(R.drawable.formride01);
		  break;
		  
	  case R.id.card_formride021:
	  case R.id.card_formride022:
		  nSelectCard = CARD_AGITO;
	       imgCard.setImageResource(R.drawable.formride02);
		  break;
	  case R.id.card_formride041:
		  nSelectCard = CARD_PHAIZ;
	       imgCard.setImageResource(R.drawable.formride04);
		  break;
	  case R.id.card_formride081:
		  nSelectCard = CARD_DENO;
	       imgCard.setImageResource(R.drawable.formride08);
		  break;
	  case R.id.card_formride091:
	  case R.id.card_formride092:
	  case R.id.card_formride093:
		  nSelectCard = CARD_KIVA;
	       imgCard.setImageResource(R.drawable.formride09);
		  break;
	  }
    
	  SelectDlg.dismiss();
	  
	    mp_name = MediaPlayer.create(this, R.raw.standby);
	    mp_name.setOnCompletionListener(releaseOnCompletion);
	    mp_name.start();

  }
  

  //ファイナルフォームライド
    public void onSelectFinalFormRide(View v) {
	    
      nCardId = v.getId();
      nSelectMode = MODE_FINALFORMRIDE;
      
      //イベントハンドラ
      //どのカード選択か？IDで判断
      switch (nCardId) {
      
      // Every case in this handler gets the "b" tile names in setCard and changeRider, and the
      // final form ride insertion voice.
      case R.id.card_finalformride01:
      	  nSelectCard = CARD_KUUGA;
      	imgCard.setImageResource(R.drawable.finalformride01);
  		  break;
  		  
  	  case R.id.card_finalformride02:
  		  nSelectCard = CARD_AGITO;
  		imgCard.setImageResource(R.drawable.finalformride02);
  		  break;
  	  case R.id.card_finalformride03:
  		  nSelectCard = CARD_RYUUKI;
  		imgCard.setImageResource(R.drawable.finalformride03);
  		  break;
  	  case R.id.card_finalformride04:
  		  nSelectCard = CARD_PHAIZ;
  		imgCard.setImageResource(R.drawable.finalformride04);
  		  break;
  	  case R.id.card_finalformride05:
  		  nSelectCard = CARD_BLADE;
  		imgCard.setImageResource(R.drawable.finalformride05);
  		  break;
  	  case R.id.card_finalformride06:
  		  nSelectCard = CARD_HIBIKI;
  		imgCard.setImageResource(R.drawable.finalformride06);
  		  break;
  	  case R.id.card_finalformride07:
  		  nSelectCard = CARD_KABUTO;
  		imgCard.setImageResource(R.drawable.finalformride07);
  		  break;
  	  case R.id.card_finalformride08:
  		  nSelectCard = CARD_DENO;
  		imgCard.setImageResource(R.drawable.finalformride08);
  		  break;
  	  case R.id.card_finalformride09:
  		  nSelectCard = CARD_KIVA;
  		imgCard.setImageResource(R.drawable.finalformride09);
  		  break;
  	  case R.id.card_finalformride10:
  		  // Card 28 gives names such as driver_close28b_x3_y1 in changeRider.
  		  nSelectCard = CARD_ALLRIDER;
  		imgCard.setImageResource(R.drawable.finalformride10_all);
  		  break;
  	  case R.id.card_finalformride11:
  		  // Card 29 gives names such as driver_open29b_x4_y0 in setCard.
  		  nSelectCard = CARD_DOUBLE;
  		imgCard.setImageResource(R.drawable.finalformride11);
  		  break;
  	  }

    
      SelectDlg.dismiss();
      
      mp_name = MediaPlayer.create(this, R.raw.standby);
      mp_name.setOnCompletionListener(releaseOnCompletion);
      mp_name.start();

  }
    
    
    
    

   //カード選択後カードイン
   private void setCard(int nCardNo){
	   
	   //一桁：先頭に０を付ける
	   String strCardNo = String.valueOf(nCardNo);
	   // Called only from the card tap, and only when a card is selected. nCardNo/10 < 1 holds for
	   // 0 to 9, so 4 becomes "04" while 10 stays "10".
	   if(nCardNo / 10 < 1){
		   
		   strCardNo  = "0" + strCardNo;
	   }
	   
	   // Start at 0; each branch below replaces all six ids.
	   int nRsc_p14 = 0;
	   int nRsc_p15 = 0;
	   int nRsc_p24 = 0;
	   int nRsc_p25 = 0;
	   int nRsc_p34 = 0;
	   int nRsc_p35 = 0;
	   
	   //カードモードにより切替え
	   //カメンライドアタックライドフォームライドの場合
	   if(nSelectMode == MODE_KAMENRIDE
    	 || nSelectMode == MODE_ATTACKRIDE
    	 || nSelectMode == MODE_FORMRIDE
	   
	     ){
		   
			// Worked names for card 4: the plain modes give "driver_open04_x4_y0", and the final
			// modes below give "driver_open04b_x4_y0". getIdentifier returns 0 when no
			// drawable has that name.
			String strRsc_p14 = "driver_open" + strCardNo + "_x4_y0";
		    nRsc_p14 = getResources().getIdentifier(strRsc_p14, "drawable", getPackageName());
		    String strRsc_p15 = "driver_open" + strCardNo + "_x5_y0";
		    nRsc_p15 = getResources().getIdentifier(strRsc_p15, "drawable", getPackageName());
		    String strRsc_p24 = "driver_open" + strCardNo + "_x4_y1";
		    nRsc_p24 = getResources().getIdentifier(strRsc_p24, "drawable", getPackageName());
		    String strRsc_p25 = "driver_open" + strCardNo + "_x5_y1";
		    nRsc_p25 = getResources().getIdentifier(strRsc_p25, "drawable", getPackageName());
		    String strRsc_p34 = "driver_open" + strCardNo + "_x4_y2";
		    nRsc_p34 = getResources().getIdentifier(strRsc_p34, "drawable", getPackageName());
		    String strRsc_p35 = "driver_open" + strCardNo + "_x5_y2";
		    nRsc_p35 = getResources().getIdentifier(strRsc_p35, "drawable", getPackageName());
	   
	   
	   //フロントモード（ファイナルまたはファイナルフォームライド）の場合
	   }else if(nSelectMode == MODE_FINALATTACKRIDE
			   || nSelectMode == MODE_FINALFORMRIDE
			   || nSelectMode == MODE_FINALKAMENATTACKFORMRIDE
		   	 ){
		   
			// The final modes look up the same six positions, with "b" placed before the position
			// suffix.
			String strRsc_p14 = "driver_open" + strCardNo + "b_x4_y0";
		    nRsc_p14 = getResources().getIdentifier(strRsc_p14, "drawable", getPackageName());
		    String strRsc_p15 = "driver_open" + strCardNo + "b_x5_y0";
		    nRsc_p15 = getResources().getIdentifier(strRsc_p15, "drawable", getPackageName());
		    String strRsc_p24 = "driver_open" + strCardNo + "b_x4_y1";
		    nRsc_p24 = getResources().getIdentifier(strRsc_p24, "drawable", getPackageName());
		    String strRsc_p25 = "driver_open" + strCardNo + "b_x5_y1";
		    nRsc_p25 = getResources().getIdentifier(strRsc_p25, "drawable", getPackageName());
		    String strRsc_p34 = "driver_open" + strCardNo + "b_x4_y2";
		    nRsc_p34 = getResources().getIdentifier(strRsc_p34, "drawable", getPackageName());
		    String strRsc_p35 = "driver_open" + strCardNo + "b_x5_y2";
		    nRsc_p35 = getResources().getIdentifier(strRsc_p35, "drawable", getPackageName());
		    
		    
	   }
	   // Only columns 4 and 5 of rows 0 to 2 change. The other tiles keep the images
	   // setDriverClose2Open gave them.
	   img_p14.setImageResource(nRsc_p14);
	   img_p15.setImageResource(nRsc_p15);
	   img_p24.setImageResource(nRsc_p24);
	   img_p25.setImageResource(nRsc_p25);
	   img_p34.setImageResource(nRsc_p34);
	   img_p35.setImageResource(nRsc_p35);
	   
	   // This player is released by the listener attached below rather than by
	   // releaseOnCompletion, because its end must also start the card voice.
	   mp_card_se = MediaPlayer.create(this, R.raw.card_in_se);
	   mp_card_se.start();
	   //モードにより投入音声設定
	   if(nSelectMode == MODE_KAMENRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_kamenride);
	   }else if(nSelectMode == MODE_ATTACKRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_atackride);
	   }else if(nSelectMode == MODE_FORMRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_formride);
	   }else if(nSelectMode == MODE_FINALATTACKRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_finalatackride);
	   }else if(nSelectMode == MODE_FINALFORMRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_finalformride);
	   }else if(nSelectMode == MODE_FINALKAMENATTACKFORMRIDE){
		   mp_card_voice =  MediaPlayer.create(this, R.raw.card_in_finalkamenattackformride);
	   }
	   
	   //カード投入完了音声
       mp_card_se.setOnCompletionListener(new OnCompletionListener()
       {
           public void onCompletion(MediaPlayer mp)
           {
               mp_card_voice.start();
               mp.release();
           }
       });
       
       
       // Created here but started only when the card voice finishes. The null check in the card
       // voice's listener below lets a later open-tama tap or onStop, which null mp_wait, cancel
       // the loop before it begins.
       mp_wait = MediaPlayer.create(DradaLiaActivity.this, R.raw.change_wait);
	   //カード投入音声完了後エンドレス待機音声
       mp_card_voice.setOnCompletionListener(new OnCompletionListener()
       {
           public void onCompletion(MediaPlayer mp)
           {

        	       if(mp_wait != null){
        		   	 
	        	       	mp_wait.start();
	        	       	// Looping makes the wait sound repeat until an open-tile tap or onStop
	        	       	// stops it.
	        	       	mp_wait.setLooping(true);
	        	    }
	        	    // The voice player is released here. The wait player is left to the code that
	        	    // stops it.
	        	    mp.release();

           }
       });
       
		  
	   
   }
   


   
   //ライダ変化
   private void changeRider(int nCardNo){
	   
	   // CARD_NONE is set by tapping a close tama and left there if no card is picked from the
	   // dialog.
	   if(nCardNo == CARD_NONE){
	   
		   // These are the same plain closed images setDriverOpen2Close sets for these six tiles,
		   // so the closed driver shows no card.
		   img_p23.setImageResource(R.drawable.driver_close_x3_y1);
		   img_p24.setImageResource(R.drawable.driver_close_x4_y1);
		   img_p25.setImageResource(R.drawable.driver_close_x5_y1);
		   img_p33.setImageResource(R.drawable.driver_close_x3_y2);
		   img_p34.setImageResource(R.drawable.driver_close_x4_y2);
		   img_p35.setImageResource(R.drawable.driver_close_x5_y2);
		   
	   }else{
	
		   //一桁：先頭に０を付ける
		   String strCardNo = String.valueOf(nCardNo);
		   // Same zero padding as in setCard: 9 gives "09", 26 gives "26".
		   if(nCardNo / 10 < 1){
			   
			   strCardNo  = "0" + strCardNo;
		   }
		   
		   int nRsc_p23 = 0;
		   int nRsc_p24 = 0;
		   int nRsc_p25 = 0;
		   int nRsc_p33 = 0;
		   int nRsc_p34 = 0;
		   int nRsc_p35 = 0;
		   
		   //カードモードにより切替え
		   //カメンライドアタックライドフォームライドの場合
		   if(nSelectMode == MODE_KAMENRIDE
	    	 || nSelectMode == MODE_ATTACKRIDE
	    	 || nSelectMode == MODE_FORMRIDE
		   
		     ){
			   
			    // Replaces columns 3-5 of rows 1-2 of the closed driver with the rider's images.
			    // The final modes use the "b" variants below.
			    String strRsc_p23 = "driver_close" + strCardNo + "_x3_y1";
			    nRsc_p23 = getResources().getIdentifier(strRsc_p23, "drawable", getPackageName());
			    String strRsc_p24 = "driver_close" + strCardNo + "_x4_y1";
			    nRsc_p24 = getResources().getIdentifier(strRsc_p24, "drawable", getPackageName());
			    String strRsc_p25 = "driver_close" + strCardNo + "_x5_y1";
			    nRsc_p25 = getResources().getIdentifier(strRsc_p25, "drawable", getPackageName());
			    String strRsc_p33 = "driver_close" + strCardNo + "_x3_y2";
			    nRsc_p33 = getResources().getIdentifier(strRsc_p33, "drawable", getPackageName());
			    String strRsc_p34 = "driver_close" + strCardNo + "_x4_y2";
			    nRsc_p34 = getResources().getIdentifier(strRsc_p34, "drawable", getPackageName());
			    String strRsc_p35 = "driver_close" + strCardNo + "_x5_y2";
			    nRsc_p35 = getResources().getIdentifier(strRsc_p35, "drawable", getPackageName());
		   
		   
		   //フロントモード（ファイナルまたはファイナルフォームライド）の場合
		   }else if(nSelectMode == MODE_FINALATTACKRIDE
				   || nSelectMode == MODE_FINALFORMRIDE
				   || nSelectMode == MODE_FINALKAMENATTACKFORMRIDE
			   	 ){
			   
				   
				    // For example, card 30 in its own mode gives driver_close30b_x3_y1.
				    String strRsc_p23 = "driver_close" + strCardNo + "b_x3_y1";
				    nRsc_p23 = getResources().getIdentifier(strRsc_p23, "drawable", getPackageName());
				    String strRsc_p24 = "driver_close" + strCardNo + "b_x4_y1";
				    nRsc_p24 = getResources().getIdentifier(strRsc_p24, "drawable", getPackageName());
				    String strRsc_p25 = "driver_close" + strCardNo + "b_x5_y1";
				    nRsc_p25 = getResources().getIdentifier(strRsc_p25, "drawable", getPackageName());
				    String strRsc_p33 = "driver_close" + strCardNo + "b_x3_y2";
				    nRsc_p33 = getResources().getIdentifier(strRsc_p33, "drawable", getPackageName());
				    String strRsc_p34 = "driver_close" + strCardNo + "b_x4_y2";
				    nRsc_p34 = getResources().getIdentifier(strRsc_p34, "drawable", getPackageName());
				    String strRsc_p35 = "driver_close" + strCardNo + "b_x5_y2";
				    nRsc_p35 = getResources().getIdentifier(strRsc_p35, "drawable", getPackageName());
			    
			    
		   }
	   
		   // Only columns 3 to 5 of rows 1 and 2 change; setDriverOpen2Close has already set the
		   // rest.
		   img_p23.setImageResource(nRsc_p23);
		   img_p24.setImageResource(nRsc_p24);
		   img_p25.setImageResource(nRsc_p25);
		   img_p33.setImageResource(nRsc_p33);
		   img_p34.setImageResource(nRsc_p34);
		   img_p35.setImageResource(nRsc_p35);
	   }
	   
   }
   
   
   //戦士ライダ声
   private void changeRiderVoice(int nCardId){

    
	   
	   // The check uses the field nSelectCard, not the parameter. With no card only the open/close
	   // sound plays and no image dialog appears.
	   if(nSelectCard == CARD_NONE){
		   mp_driver_co = MediaPlayer.create(this, R.raw.driver_oc);
		   mp_driver_co.setOnCompletionListener(releaseOnCompletion);
		   mp_driver_co.start();
	       return;
	   }

	          // The parameter shadows the nCardId field and holds the same button id passed from
	          // onClick. The image dialog opens first and stays up until the last sound of the
	          // chosen path ends.
	          Card card = riderCard.getRiderCard(nCardId);
	  		  showImgDialog(card.nImgRscId);

		      // Attack ride and form ride buttons take the short path. Every other button id,
		      // meaning those from the kamen ride, final attack ride and final form ride handlers,
		      // takes the default path.
		      switch(nCardId){
		      	
		   	  case R.id.card_atackride101:
		      case R.id.card_atackride102:
		      case R.id.card_atackride103:
		      case R.id.card_atackride104:
		      case R.id.card_atackride105:
		      case R.id.card_atackride106:
			  case R.id.card_atackride108:
			  case R.id.card_atackride109:
		      case R.id.card_atackride031:
		      case R.id.card_atackride041:
		      case R.id.card_atackride051:
		      case R.id.card_atackride052:
		      case R.id.card_atackride061:
		      case R.id.card_atackride062:
		      case R.id.card_atackride071:
		      case R.id.card_atackride081:
		      case R.id.card_atackride082:
		      case R.id.card_atackride083:
		      case R.id.card_atackride084:
		      case R.id.card_atackride085:
		      case R.id.card_formride011:
		      case R.id.card_formride012:
		      case R.id.card_formride013:
		      case R.id.card_formride021:
		      case R.id.card_formride022:
		      case R.id.card_formride041:
		      case R.id.card_formride081:
		      case R.id.card_formride091:
		      case R.id.card_formride092:
		      case R.id.card_formride093:
	    	  //アタック、フォームライドは変身SEのみ
					mp_driver_co = MediaPlayer.create(this, card.nSeChange);
					// The change sound plays alone; when it ends its listener closes the dialog
					// and frees the player.
					mp_driver_co.start(); 
				    mp_driver_co.setOnCompletionListener(new OnCompletionListener()
			        {
			          public void onCompletion(MediaPlayer mp)
			          {
			        	  // Closes the image dialog opened by showImgDialog when the SE ends. The same
			        	  // holds for mp_se in the default case.
			        	  m_AnimDlg.dismiss();
			        	  mp.release();
			          }
			        });
				    
		        break;
		      	
		      	default:
	
					// All three players are created before any starts. Each listener starts the
					// next one: first the open/close sound, then the name voice, then the change
					// sound.
					mp_driver_co = MediaPlayer.create(this, R.raw.driver_oc);
	
					
					mp_name = MediaPlayer.create(this, card.nSeName);
					mp_se = MediaPlayer.create(this, card.nSeChange);
					
					// Only the first player starts here; the name voice and the change sound start
					// from the listeners below.
					mp_driver_co.start();
					
			  	  	
			        mp_driver_co.setOnCompletionListener(new OnCompletionListener()
			        {
			            public void onCompletion(MediaPlayer mp)
			            {
			            	   mp_name.start();
			            	   // Releases the open/close player after handing off to the name
			            	   // voice.
			            	   mp.release();
			            }
			        });
			        
			        mp_name.setOnCompletionListener(new OnCompletionListener()
			        {
			            public void onCompletion(MediaPlayer mp)
			            {
			            	mp_se.start();
			            	// Releases the name player after starting the change sound, whose
			            	// listener closes the dialog.
			            	mp.release();
			            }
			        });
			        
			        mp_se.setOnCompletionListener(new OnCompletionListener()
			        {
			          public void onCompletion(MediaPlayer mp)
			          {
			        	  m_AnimDlg.dismiss();
			        	  mp.release();
			          }
			        });
			        
		      }

   }
   
   //OPENタマのクリック有効/無効
   private void setDriverOpenClickable(boolean bSet){
	   // The four open tiles switch together, and onClick always pairs this call with the opposite
	   // one on the close tiles.
	   img_p21_ot1.setClickable(bSet);
	   img_p31_ot2.setClickable(bSet);
	   img_p28_ot3.setClickable(bSet);
	   img_p38_ot4.setClickable(bSet);
   }
   
   //CLOSEタマのクリック有効/無効
   private void setDriverCloseClickable(boolean bSet){
	   img_p22_ct1.setClickable(bSet);
	   img_p32_ct2.setClickable(bSet);
	   img_p27_ct3.setClickable(bSet);
	   img_p37_ct4.setClickable(bSet);
   }
   
   //変身画像ダイアログ表示
   private void showImgDialog(int nImgRscId){
	   // A new dialog is made on each call. Storing it in the static field lets the sound
	   // listeners close it later. FEATURE_NO_TITLE is requested before setContentView, as the
	   // framework requires.
	   m_AnimDlg = new Dialog(this, R.style.DialogEffect);
	   m_AnimDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   ImageView imageView = new ImageView(this);
	   imageView.setImageResource(nImgRscId);
	   m_AnimDlg.setContentView(imageView);
	   m_AnimDlg.show();
   }
   
   //ドライバー画像：クローズ→オープン
   private void setDriverClose2Open(){
	   // Sets the 38 tile fields to the plain open images. The p10 and p40 tiles are not fields
	   // and are not touched here. setCard runs after this and replaces six of these images.
	   img_p11.setImageResource(R.drawable.driver_open_x1_y0);
	   img_p12.setImageResource(R.drawable.driver_open_x2_y0);
	   img_p13.setImageResource(R.drawable.driver_open_x3_y0);
	   img_p14.setImageResource(R.drawable.driver_open_x4_y0);
	   img_p15.setImageResource(R.drawable.driver_open_x5_y0);
	   img_p16.setImageResource(R.drawable.driver_open_x6_y0);
	   img_p17.setImageResource(R.drawable.driver_open_x7_y0);
	   img_p18.setImageResource(R.drawable.driver_open_x8_y0);
	   img_p19.setImageResource(R.drawable.driver_open_x9_y0);
	   img_p20.setImageResource(R.drawable.driver_open_x0_y1);
	   img_p21_ot1.setImageResource(R.drawable.driver_open_x1_y1);
	   img_p22_ct1.setImageResource(R.drawable.driver_open_x2_y1);
	   img_p23.setImageResource(R.drawable.driver_open_x3_y1);
	   img_p24.setImageResource(R.drawable.driver_open_x4_y1);
	   img_p25.setImageResource(R.drawable.driver_open_x5_y1);
	   img_p26.setImageResource(R.drawable.driver_open_x6_y1);
	   img_p27_ct3.setImageResource(R.drawable.driver_open_x7_y1);
	   img_p28_ot3.setImageResource(R.drawable.driver_open_x8_y1);
	   img_p29.setImageResource(R.drawable.driver_open_x9_y1);
	   img_p30.setImageResource(R.drawable.driver_open_x0_y2);
	   img_p31_ot2.setImageResource(R.drawable.driver_open_x1_y2);
	   img_p32_ct2.setImageResource(R.drawable.driver_open_x2_y2);
	   img_p33.setImageResource(R.drawable.driver_open_x3_y2);
	   img_p34.setImageResource(R.drawable.driver_open_x4_y2);
	   img_p35.setImageResource(R.drawable.driver_open_x5_y2);
	   img_p36.setImageResource(R.drawable.driver_open_x6_y2);
	   img_p37_ct4.setImageResource(R.drawable.driver_open_x7_y2);
	   img_p38_ot4.setImageResource(R.drawable.driver_open_x8_y2);
	   img_p39.setImageResource(R.drawable.driver_open_x9_y2);
	   img_p41.setImageResource(R.drawable.driver_open_x1_y3);
	   img_p42.setImageResource(R.drawable.driver_open_x2_y3);
	   img_p43.setImageResource(R.drawable.driver_open_x3_y3);
	   img_p44.setImageResource(R.drawable.driver_open_x4_y3);
	   img_p45.setImageResource(R.drawable.driver_open_x5_y3);
	   img_p46.setImageResource(R.drawable.driver_open_x6_y3);
	   img_p47.setImageResource(R.drawable.driver_open_x7_y3);
	   img_p48.setImageResource(R.drawable.driver_open_x8_y3);
	   img_p49.setImageResource(R.drawable.driver_open_x9_y3);
   }
   
   //ドライバー画像：オープン→クローズ
   private void setDriverOpen2Close(){
	   // Mirror of setDriverClose2Open for the closed images, over the same 38 tiles.
	   img_p11.setImageResource(R.drawable.driver_close_x1_y0);
	   img_p12.setImageResource(R.drawable.driver_close_x2_y0);
	   img_p13.setImageResource(R.drawable.driver_close_x3_y0);
	   img_p14.setImageResource(R.drawable.driver_close_x4_y0);
	   img_p15.setImageResource(R.drawable.driver_close_x5_y0);
	   img_p16.setImageResource(R.drawable.driver_close_x6_y0);
	   img_p17.setImageResource(R.drawable.driver_close_x7_y0);
	   img_p18.setImageResource(R.drawable.driver_close_x8_y0);
	   img_p19.setImageResource(R.drawable.driver_close_x9_y0);
	   img_p20.setImageResource(R.drawable.driver_close_x0_y1);
	   img_p21_ot1.setImageResource(R.drawable.driver_close_x1_y1);
	   img_p22_ct1.setImageResource(R.drawable.driver_close_x2_y1);
	   img_p23.setImageResource(R.drawable.driver_close_x3_y1);
	   img_p24.setImageResource(R.drawable.driver_close_x4_y1);
	   img_p25.setImageResource(R.drawable.driver_close_x5_y1);
	   img_p26.setImageResource(R.drawable.driver_close_x6_y1);
	   img_p27_ct3.setImageResource(R.drawable.driver_close_x7_y1);
	   img_p28_ot3.setImageResource(R.drawable.driver_close_x8_y1);
	   img_p29.setImageResource(R.drawable.driver_close_x9_y1);
	   img_p30.setImageResource(R.drawable.driver_close_x0_y2);
	   img_p31_ot2.setImageResource(R.drawable.driver_close_x1_y2);
	   img_p32_ct2.setImageResource(R.drawable.driver_close_x2_y2);
	   img_p33.setImageResource(R.drawable.driver_close_x3_y2);
	   img_p34.setImageResource(R.drawable.driver_close_x4_y2);
	   img_p35.setImageResource(R.drawable.driver_close_x5_y2);
	   img_p36.setImageResource(R.drawable.driver_close_x6_y2);
	   img_p37_ct4.setImageResource(R.drawable.driver_close_x7_y2);
	   img_p38_ot4.setImageResource(R.drawable.driver_close_x8_y2);
	   img_p39.setImageResource(R.drawable.driver_close_x9_y2);
	   img_p41.setImageResource(R.drawable.driver_close_x1_y3);
	   img_p42.setImageResource(R.drawable.driver_close_x2_y3);
	   img_p43.setImageResource(R.drawable.driver_close_x3_y3);
	   img_p44.setImageResource(R.drawable.driver_close_x4_y3);
	   img_p45.setImageResource(R.drawable.driver_close_x5_y3);
	   img_p46.setImageResource(R.drawable.driver_close_x6_y3);
	   img_p47.setImageResource(R.drawable.driver_close_x7_y3);
	   img_p48.setImageResource(R.drawable.driver_close_x8_y3);
	   img_p49.setImageResource(R.drawable.driver_close_x9_y3);
   }
   
   @Override
   protected void onStop(){
	   // Runs whenever the activity stops being visible. Other players are left to their own
	   // completion listeners.
	   super.onStop();
	   //待機音声停止
	   if(mp_wait != null){
		   // Stop, release and null in the same order as in onClick, so the card-voice listener
		   // finds null and does not start a released player.
		   mp_wait.stop();
		   mp_wait.release();
		   mp_wait = null;
	   }
   }

}
