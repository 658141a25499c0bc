/*
 * Robolectric tests that drive DradaLiaActivity through DradaLiaHost, tapping views by resource
 * name and checking tile pictures, the card image, the sounds each tap starts and the picture
 * dialogs. Before each test, a create listener records every MediaPlayer and the activity is
 * launched. A card goes in only in order: tap a close tile to open the belt and the card list, tap
 * a card button, then tap the card. Because host.tap clears host.sounds, soundNames describes only
 * the latest tap.
 */
package jp.com.DradaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DradaLiaActivityTest {
  /**
   * Close tiles are tappable only while the belt is closed, and open tiles only while it is open.
   */
  private static final String[] CLOSE_TILES = {"driver_p22_ct1", "driver_p27_ct3", "driver_p32_ct2", "driver_p37_ct4"};
  private static final String[] OPEN_TILES = {"driver_p21_ot1", "driver_p28_ot3", "driver_p31_ot2", "driver_p38_ot4"};

  /**
   * The eight host TILES pictures, in TILES order, when the belt closes with no card in.
   */
  private static final String PLAIN_CLOSED = "driver_close_x4_y0 driver_close_x5_y0 driver_close_x3_y1"
      + " driver_close_x4_y1 driver_close_x5_y1 driver_close_x3_y2 driver_close_x4_y2 driver_close_x5_y2";

  private final DradaLiaHost host = new DradaLiaHost();
  private DradaLiaActivity activity;
  /** Every player the app has made. */
  private final List<MediaPlayer> players = new ArrayList<>();

  @Before
  public void launch() {
    // Set before launch so that players made during setup are counted too, which keeps the totals
    // in assertAllReleased exact.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    activity = host.launch();
  }

  /**
   * Expects exactly count players made since launch, each one released. For example, inserting
   * kamenride04 and closing makes 8: driver_oc and standby, then card_in_se, card_in_kamenride and
   * change_wait, then driver_oc, se04a and se04b.
   */
  private void assertAllReleased(int count) {
    assertEquals(count, players.size());
    for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
  }

  private String tiles() {
    return String.join(" ", host.tileNames());
  }

  private void tap(String name) {
    // host.tap returns its reason on failure, so a failed tap shows why the view could not be
    // tapped.
    assertEquals("tapped " + name, host.tap(name));
  }

  /** Opens the belt, chooses the card and inserts it. */
  private void insert(String button) {
    tap("driver_p22_ct1");
    tap(button);
    tap("card");
  }

  private void assertTappable(boolean tappable, String... names) {
    for (String name : names) assertEquals(name, tappable, host.view(name).isClickable());
  }

  @Test
  public void launchShowsTheClosedBeltFullScreenWithTheCardHidden() {
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    // Sizes follow a 599-pixel-wide layout, so on a 599-pixel screen the scale is 1 and tiles are
    // 59 by 65. The one-pixel tolerance absorbs rounding.
    float scale = activity.getResources().getDisplayMetrics().widthPixels / 599f;
    ViewGroup belt = activity.findViewById(R.id.DriverLayout);
    // The belt has four rows of ten tiles, and each tile is named by its column x and row y.
    for (int row = 0; row < 4; row++) {
      ViewGroup tiles = (ViewGroup) belt.getChildAt(row);
      for (int column = 0; column < 10; column++) {
        ImageView tile = (ImageView) tiles.getChildAt(column);
        assertEquals("driver_close_x" + column + "_y" + row, host.imageName(tile));
        assertEquals(59 * scale, tile.getLayoutParams().width, 1);
        assertEquals(65 * scale, tile.getLayoutParams().height, 1);
      }
    }
    ImageView card = activity.findViewById(R.id.card);
    assertEquals(140 * scale, card.getLayoutParams().width, 1);
    // The card is hidden by an image alpha of 0, not by visibility, and is also made unclickable.
    assertEquals(0, card.getImageAlpha());
    assertTappable(false, "card");
    assertTappable(false, OPEN_TILES);
    assertTappable(true, CLOSE_TILES);
  }

  @Test
  public void aCloseTileOpensTheBeltAndTheCardList() {
    tap("driver_p37_ct4");
    assertEquals(List.of("driver_oc (played to its end)"), host.soundNames());
    assertTrue(host.cardListShowing());
    assertEquals("カードを選択", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertEquals("driver_open_x4_y0 driver_open_x5_y0 driver_open_x3_y1 driver_open_x4_y1 driver_open_x5_y1"
        + " driver_open_x3_y2 driver_open_x4_y2 driver_open_x5_y2", tiles());
    assertEquals(0xFF, ((ImageView) host.view("card")).getImageAlpha());
    assertTappable(true, "card");
    assertTappable(true, OPEN_TILES);
    assertTappable(false, CLOSE_TILES);
  }

  @Test
  public void everyCardButtonChoosesItsCardAndClosesTheList() {
    tap("driver_p22_ct1");
    ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog()
        .findViewById(R.id.layout_root)).getChildAt(0);
    // The 79 buttons sit in the first child of the list's layout_root.
    assertEquals(79, buttons.getChildCount());
    for (int i = 0; i < buttons.getChildCount(); i++) {
      String name = activity.getResources().getResourceEntryName(buttons.getChildAt(i).getId());
      // This holds on every pass because the closing and reopening at the end of each pass resets
      // the card to black.
      assertEquals("black", host.imageName("card"));
      tap(name);
      assertFalse(name, host.cardListShowing());
      assertEquals(name, List.of("standby (played to its end)"), host.soundNames());
      assertNotEquals(name, "black", host.imageName("card"));
      tap("driver_p21_ot1");
      tap("driver_p22_ct1");
    }
  }

  @Test
  public void theCardGoesInWithItsTilesAndVoiceThenTheWaitLoops() {
    tap("driver_p22_ct1");
    tap("card_kamenride04");
    assertEquals("kamenride04", host.imageName("card"));
    tap("card");
    assertEquals(0, ((ImageView) host.view("card")).getImageAlpha());
    assertTappable(false, "card");
    // Only six tiles take the card's number; x3_y1 and x3_y2 stay plain open.
    assertEquals("driver_open04_x4_y0 driver_open04_x5_y0 driver_open_x3_y1 driver_open04_x4_y1 driver_open04_x5_y1"
        + " driver_open_x3_y2 driver_open04_x4_y2 driver_open04_x5_y2", tiles());
    // After the three-second idle, change_wait is still looping.
    assertEquals(List.of("card_in_se (played to its end)", "card_in_kamenride (played to its end)",
        "change_wait (still looping)"), host.soundNames());
  }

  @Test
  public void anOpenTileStopsTheWaitAndTransformsWithThePictureAndTheFullSounds() {
    insert("card_kamenride04");
    // Index 2 is change_wait, the third sound the card tap started. It is kept here because the
    // next tap clears host.sounds.
    MediaPlayer waiting = host.sounds.get(2);
    tap("driver_p31_ot2");
    assertFalse(waiting.isPlaying());
    assertEquals(List.of("driver_oc (played to its end)", "se04a (played to its end)", "se04b (played to its end)"),
        host.soundNames());
    Dialog picture = host.picture();
    assertEquals("img_kamenride04", host.pictureName());
    assertEquals(R.style.DialogEffect, picture.getWindow().getAttributes().windowAnimations);
    // The picture was shown, since host.picture found it among the shown dialogs, but it has
    // closed by the end of the idle.
    assertFalse(picture.isShowing());
    assertEquals("driver_close_x4_y0 driver_close_x5_y0 driver_close04_x3_y1 driver_close04_x4_y1 driver_close04_x5_y1"
        + " driver_close04_x3_y2 driver_close04_x4_y2 driver_close04_x5_y2", tiles());
    assertTappable(false, OPEN_TILES);
    assertTappable(true, CLOSE_TILES);
    assertAllReleased(8);
  }

  @Test
  public void closingWithNoCardChosenPlaysOnlyTheBeltSound() {
    tap("driver_p27_ct3");
    // The list cancelled with no card chosen: the card is tapped, but nothing goes in.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    String openTiles = tiles();
    tap("card");
    // A card tap with no card chosen starts no sound and changes no tile.
    assertEquals(List.of(), host.soundNames());
    assertEquals(openTiles, tiles());
    tap("driver_p28_ot3");
    assertEquals(List.of("driver_oc (played to its end)"), host.soundNames());
    assertNull(host.picture());
    assertEquals(PLAIN_CLOSED, tiles());
    assertAllReleased(2);
  }

  @Test
  public void leavingTheScreenStopsTheWaitLoop() {
    insert("card_kamenride04");
    MediaPlayer waiting = host.sounds.get(2);
    host.controller.stop();
    host.idle();
    assertFalse(waiting.isPlaying());
    // Five players: driver_oc, standby, card_in_se, card_in_kamenride and change_wait.
    assertAllReleased(5);
    // Left while the card's voice still plays: the loop never starts.
    activity = host.launch();
    tap("driver_p22_ct1");
    tap("card_kamenride04");
    // performClick runs without idling, so the activity stops while the card voice is still due.
    // The earlier sounds are cleared by hand because no tap does it here.
    host.sounds.clear();
    host.view("card").performClick();
    host.controller.stop();
    host.idle();
    assertEquals(List.of("card_in_se (played to its end)", "card_in_kamenride (played to its end)"),
        host.soundNames());
  }

  @Test
  public void tilesFollowTheCardNumberPaddedToTwoDigits() {
    // A two-digit card number goes straight into the tile names, as 25 here; kamenride04 shows
    // that single digits get a leading zero.
    insert("card_kamenride25");
    assertEquals("driver_open25_x4_y0", host.imageName("driver_p14"));
    tap("driver_p21_ot1");
    assertEquals("driver_close25_x3_y1", host.imageName("driver_p23"));
  }

  @Test
  public void theFinalModesUseTheBTilesAndTheirOwnVoices() {
    // Each case lists the card button, the tile suffix and the card-in voice; kamenride26 also
    // takes b tiles and the finalatackride voice.
    String[][] cases = {
        {"card_finalformride03", "03b", "card_in_finalformride"},
        {"card_finalatackride16", "16b", "card_in_finalatackride"},
        {"card_kamenride26", "26b", "card_in_finalatackride"},
        {"card_finalkamenatackformride", "30b", "card_in_finalkamenattackformride"}};
    for (String[] c : cases) {
      insert(c[0]);
      assertEquals(c[0], "driver_open" + c[1] + "_x4_y1", host.imageName("driver_p24"));
      // Index 1 is the card's own voice, played after card_in_se.
      assertEquals(c[0], c[2] + " (played to its end)", host.soundNames().get(1));
      tap("driver_p38_ot4");
      assertEquals(c[0], "driver_close" + c[1] + "_x4_y2", host.imageName("driver_p34"));
    }
  }

  @Test
  public void attackAndFormRideButtonsPlayOnlyTheirChangeSound() {
    // atackride062 has a name sound, se06a, which the short sequence leaves out.
    insert("card_atackride062");
    assertEquals("card_in_atackride (played to its end)", host.soundNames().get(1));
    tap("driver_p21_ot1");
    assertEquals(List.of("se_attackride_062_onibi (played to its end)"), host.soundNames());
    assertEquals("img_attackride062", host.pictureName());
    assertFalse(host.picture().isShowing());
    // Six players: driver_oc, standby, card_in_se, card_in_atackride, change_wait and the change
    // sound.
    assertAllReleased(6);
    insert("card_formride041");
    assertEquals("card_in_formride (played to its end)", host.soundNames().get(1));
    tap("driver_p21_ot1");
    assertEquals(List.of("se_formride_041_axel (played to its end)"), host.soundNames());
    // A final card of the same rider plays the full sequence.
    insert("card_finalformride04");
    tap("driver_p21_ot1");
    // The final form ride card ends with change_after instead of a second rider sound.
    assertEquals(List.of("driver_oc (played to its end)", "se04c (played to its end)",
        "change_after (played to its end)"), host.soundNames());
  }

  @Test
  public void reopeningForgetsTheLastCard() {
    insert("card_kamenride04");
    tap("driver_p21_ot1");
    Dialog lastPicture = host.picture();
    tap("driver_p22_ct1");
    // Reopening the belt resets the card image to black.
    assertEquals("black", host.imageName("card"));
    tap("driver_p21_ot1");
    assertEquals(List.of("driver_oc (played to its end)"), host.soundNames());
    // No new picture is shown, so the last one shown is still the same dialog.
    assertEquals(lastPicture, host.picture());
    assertEquals(PLAIN_CLOSED, tiles());
  }

  @Test
  public void riderCardGivesADefaultCardForAnUnknownId() {
    // R.id.card is not a card button, so the card returned has all three resource fields set to 0.
    DradaLiaActivity.Card card = new RiderCard().getRiderCard(R.id.card);
    assertEquals(0, card.nImgRscId);
    assertEquals(0, card.nSeName);
    assertEquals(0, card.nSeChange);
  }
}
