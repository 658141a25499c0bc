package jp.com.DradaLia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/**
 * Robolectric as the app's host: it launches DradaLiaActivity as the launcher would, lets every
 * raw sound play for 200 ms, and taps views as a person would. Started from the README:
 * mvn -q test -Dtest=DradaLiaHost -Dtaps=driver_p22_ct1,card_kamenride04,card,driver_p21_ot1
 * The tests use it the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class DradaLiaHost {
  /** The tiles that show a card's pictures when it goes in and when the belt closes on it. */
  static final String[] TILES = {"p14", "p15", "p23", "p24", "p25", "p33", "p34", "p35"};
  ActivityController<DradaLiaActivity> controller;
  DradaLiaActivity activity;
  /** The sounds that the last tap started, in order. */
  final List<MediaPlayer> sounds = new ArrayList<>();

  DradaLiaActivity launch() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      MediaInfo info = new MediaInfo(200, 0);
      // Runs just after the sound starts, so it lists the sounds in the order they begin.
      info.scheduleEventAtOffset(1, (player, shadow) -> {
        if (!sounds.contains(player)) sounds.add(player);
      });
      return info;
    });
    controller = Robolectric.buildActivity(DradaLiaActivity.class).setup();
    activity = controller.get();
    return activity;
  }

  int id(String name) {
    return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
  }

  /** The view of that R.id name on the screen, or null. */
  View view(String name) {
    int id = id(name);
    return id == 0 ? null : activity.findViewById(id);
  }

  /** Taps the view of that R.id name, on the screen or in the open card list; says why it can't. */
  String tap(String name) {
    sounds.clear();
    int id = id(name);
    View view = view(name);
    if (view == null && id != 0 && cardListShowing()) {
      view = ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
    }
    if (view == null) return "no view " + name + " on the screen";
    if (!view.isClickable()) return name + " can't be tapped";
    view.performClick();
    idle();
    return "tapped " + name;
  }

  /** Long enough for every sound sequence to play out, and for change_wait to loop a while. */
  void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
  }

  boolean cardListShowing() {
    AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
    return list != null && list.isShowing();
  }

  /** The last picture dialog shown, or null. */
  Dialog picture() {
    Dialog last = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!(dialog instanceof AlertDialog)) last = dialog;
    }
    return last;
  }

  String pictureName() {
    ViewGroup content = picture().findViewById(android.R.id.content);
    return imageName((ImageView) content.getChildAt(0));
  }

  /** The resource name of the picture on the view of that R.id name. */
  String imageName(String viewName) {
    return imageName((ImageView) view(viewName));
  }

  String imageName(ImageView view) {
    if (view.getDrawable() == null) return "none";
    return activity.getResources().getResourceEntryName(
        shadowOf(view.getDrawable()).getCreatedFromResId());
  }

  String soundName(MediaPlayer player) {
    ShadowMediaPlayer shadow = shadowOf(player);
    String name = activity.getResources().getResourceEntryName(shadow.getSourceResId());
    if (player.isLooping() && player.isPlaying()) return name + " (still looping)";
    // A sound that ends keeps its full position, even once the app has released its player.
    if (shadow.getCurrentPositionRaw() == shadow.getDurationRaw()) return name + " (played to its end)";
    return name + " (" + shadow.getState().name().toLowerCase() + ")";
  }

  /** The pictures on TILES, in order. */
  List<String> tileNames() {
    List<String> names = new ArrayList<>();
    for (String tile : TILES) names.add(imageName("driver_" + tile));
    return names;
  }

  List<String> soundNames() {
    List<String> names = new ArrayList<>();
    for (MediaPlayer player : sounds) names.add(soundName(player));
    return names;
  }

  void print(String what) {
    System.out.println("== " + what);
    System.out.println("card list: " + (cardListShowing() ? "showing" : "not showing"));
    Dialog picture = picture();
    System.out.println("picture: " + (picture == null ? "none"
        : pictureName() + (picture.isShowing() ? " (showing)" : " (closed)")));
    View card = view("card");
    System.out.println("card: " + imageName("card")
        + (((ImageView) card).getImageAlpha() == 0 ? ", hidden" : ", shown")
        + (card.isClickable() ? ", tappable" : ""));
    StringBuilder tiles = new StringBuilder("tiles:");
    List<String> names = tileNames();
    for (int i = 0; i < TILES.length; i++) tiles.append(' ').append(TILES[i]).append('=').append(names.get(i));
    System.out.println(tiles);
    System.out.println("sounds: " + (sounds.isEmpty() ? "none" : String.join(", ", soundNames())));
  }

  @Test
  public void start() {
    launch();
    print("opening screen");
    String taps = System.getProperty("taps", "");
    for (String name : taps.split(",")) {
      if (!name.isBlank()) print(tap(name.trim()));
    }
  }
}
