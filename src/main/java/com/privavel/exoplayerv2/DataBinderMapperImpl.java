/*
 * Maps this module's fifteen layouts to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a compact local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is compared with the one tag string accepted
 * for that layout before the matching binding class is built. getLayoutId goes the other way, from
 * tag string to layout id, and convertBrIdToString turns a binding variable id back into its name;
 * both read tables held in nested holder classes. Ids this module does not list give null or 0
 * rather than an exception.
 */
package com.privavel.exoplayerv2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.privavel.exoplayerv2.databinding.PlayerActivityBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerIncludeTrackBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerMainMenuBottomBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerMainMenuBottom2BindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerMainMenuRadioBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerMainMenuRadioSimpleBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerPodcastBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerPodcastMenuBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerRadioBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerRadioSimpleBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerRowChannelsBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerRowEpisodeBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerRowSeasonBindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerVhMp4BindingImpl;
import com.privavel.exoplayerv2.databinding.PlayerVideoMp4MenuBindingImpl;

/**
 * The tables below are static, so every instance answers the same way; collectDependencies adds
 * the androidx base adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 15 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this module does not know.
   * The switch uses these numbers instead of R.layout ids because a library's R fields are not
   * compile-time constants, so they cannot be case labels.
   */
  private static final int LAYOUT_PLAYERACTIVITY = 1;

  private static final int LAYOUT_PLAYERINCLUDETRACK = 2;

  private static final int LAYOUT_PLAYERMAINMENUBOTTOM = 3;

  private static final int LAYOUT_PLAYERMAINMENUBOTTOM2 = 4;

  private static final int LAYOUT_PLAYERMAINMENURADIO = 5;

  private static final int LAYOUT_PLAYERMAINMENURADIOSIMPLE = 6;

  private static final int LAYOUT_PLAYERPODCAST = 7;

  private static final int LAYOUT_PLAYERPODCASTMENU = 8;

  private static final int LAYOUT_PLAYERRADIO = 9;

  private static final int LAYOUT_PLAYERRADIOSIMPLE = 10;

  private static final int LAYOUT_PLAYERROWCHANNELS = 11;

  private static final int LAYOUT_PLAYERROWEPISODE = 12;

  private static final int LAYOUT_PLAYERROWSEASON = 13;

  private static final int LAYOUT_PLAYERVHMP4 = 14;

  private static final int LAYOUT_PLAYERVIDEOMP4MENU = 15;

  /**
   * Filled once at class load with capacity 15, one entry per layout. A new layout needs four
   * things: a constant, a put here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Without all four, some lookup for that layout returns null or 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Example: R.layout.player_activity is stored with value 1, so getDataBinder takes the
    // LAYOUT_PLAYERACTIVITY case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_include_track, LAYOUT_PLAYERINCLUDETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_main_menu_bottom, LAYOUT_PLAYERMAINMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_main_menu_bottom2, LAYOUT_PLAYERMAINMENUBOTTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_main_menu_radio, LAYOUT_PLAYERMAINMENURADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_main_menu_radio_simple, LAYOUT_PLAYERMAINMENURADIOSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_podcast, LAYOUT_PLAYERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_podcast_menu, LAYOUT_PLAYERPODCASTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_radio, LAYOUT_PLAYERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_radio_simple, LAYOUT_PLAYERRADIOSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_row_channels, LAYOUT_PLAYERROWCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_row_episode, LAYOUT_PLAYERROWEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_row_season, LAYOUT_PLAYERROWSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_vh_mp4, LAYOUT_PLAYERVHMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privavel.exoplayerv2.R.layout.player_video_mp4_menu, LAYOUT_PLAYERVIDEOMP4MENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.player_radio gives 9 and reaches the player_radio case. A layout from
    // another module is absent, so get returns 0, the if is skipped and the method returns null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A root with no tag cannot
      // be checked, so it raises a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, compared with String.equals. A non-String tag or any
      // other spelling falls to the throw, and the IllegalArgumentException names the layout and
      // echoes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERACTIVITY: {
          // Only the root is passed, because the binding's constructor walks the view tree from
          // this root by itself to find the views it needs.
          if ("layout/player_activity_0".equals(tag)) {
            return new PlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERINCLUDETRACK: {
          if ("layout/player_include_track_0".equals(tag)) {
            return new PlayerIncludeTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_include_track is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERMAINMENUBOTTOM: {
          if ("layout/player_main_menu_bottom_0".equals(tag)) {
            return new PlayerMainMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_main_menu_bottom is invalid. Received: " + tag);
        }
        // Tags are matched whole, so "layout/player_main_menu_bottom_0" does not satisfy this case
        // even though it shares a prefix with this one.
        case  LAYOUT_PLAYERMAINMENUBOTTOM2: {
          if ("layout/player_main_menu_bottom2_0".equals(tag)) {
            return new PlayerMainMenuBottom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_main_menu_bottom2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERMAINMENURADIO: {
          if ("layout/player_main_menu_radio_0".equals(tag)) {
            return new PlayerMainMenuRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_main_menu_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERMAINMENURADIOSIMPLE: {
          if ("layout/player_main_menu_radio_simple_0".equals(tag)) {
            return new PlayerMainMenuRadioSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_main_menu_radio_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERPODCAST: {
          if ("layout/player_podcast_0".equals(tag)) {
            return new PlayerPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERPODCASTMENU: {
          if ("layout/player_podcast_menu_0".equals(tag)) {
            return new PlayerPodcastMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_podcast_menu is invalid. Received: " + tag);
        }
        // "layout/player_radio_simple_0" begins with the same text but fails equals here; it is
        // accepted only by the LAYOUT_PLAYERRADIOSIMPLE case below.
        case  LAYOUT_PLAYERRADIO: {
          if ("layout/player_radio_0".equals(tag)) {
            return new PlayerRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERRADIOSIMPLE: {
          if ("layout/player_radio_simple_0".equals(tag)) {
            return new PlayerRadioSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_radio_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERROWCHANNELS: {
          if ("layout/player_row_channels_0".equals(tag)) {
            return new PlayerRowChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_row_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERROWEPISODE: {
          if ("layout/player_row_episode_0".equals(tag)) {
            return new PlayerRowEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_row_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERROWSEASON: {
          if ("layout/player_row_season_0".equals(tag)) {
            return new PlayerRowSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_row_season is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVHMP4: {
          if ("layout/player_vh_mp4_0".equals(tag)) {
            return new PlayerVhMp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_vh_mp4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIDEOMP4MENU: {
          if ("layout/player_video_mp4_menu_0".equals(tag)) {
            return new PlayerVideoMp4MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_video_mp4_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at the null
      // below. An untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/player_podcast_0" returns R.layout.player_podcast. A bare "player_podcast"
    // is not a key, so tmpVal is null and the method returns 0. The first access to sKeys here is
    // what loads InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup never put. Example: 29 gives
    // "mView", 22 gives "mData", and 23 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only dependency this mapper declares.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM fills its table the first time sKeys is accessed, under
   * class-initialization locking, so the table is built at most once and only when
   * convertBrIdToString is first called. Its six id/name pairs must stay in step with the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is listed too, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(8, "data");
      sKeys.put(22, "mData");
      sKeys.put(26, "mInterface");
      sKeys.put(29, "mView");
      sKeys.put(50, "view");
    }
  }

  /**
   * Same holder pattern for the reverse layout table, first loaded by getLayoutId. Its keys are
   * the same strings that getDataBinder compares against, so a tag renamed in one place must also
   * be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/player_activity_0", com.privavel.exoplayerv2.R.layout.player_activity);
      sKeys.put("layout/player_include_track_0", com.privavel.exoplayerv2.R.layout.player_include_track);
      sKeys.put("layout/player_main_menu_bottom_0", com.privavel.exoplayerv2.R.layout.player_main_menu_bottom);
      sKeys.put("layout/player_main_menu_bottom2_0", com.privavel.exoplayerv2.R.layout.player_main_menu_bottom2);
      sKeys.put("layout/player_main_menu_radio_0", com.privavel.exoplayerv2.R.layout.player_main_menu_radio);
      sKeys.put("layout/player_main_menu_radio_simple_0", com.privavel.exoplayerv2.R.layout.player_main_menu_radio_simple);
      sKeys.put("layout/player_podcast_0", com.privavel.exoplayerv2.R.layout.player_podcast);
      sKeys.put("layout/player_podcast_menu_0", com.privavel.exoplayerv2.R.layout.player_podcast_menu);
      sKeys.put("layout/player_radio_0", com.privavel.exoplayerv2.R.layout.player_radio);
      sKeys.put("layout/player_radio_simple_0", com.privavel.exoplayerv2.R.layout.player_radio_simple);
      sKeys.put("layout/player_row_channels_0", com.privavel.exoplayerv2.R.layout.player_row_channels);
      sKeys.put("layout/player_row_episode_0", com.privavel.exoplayerv2.R.layout.player_row_episode);
      sKeys.put("layout/player_row_season_0", com.privavel.exoplayerv2.R.layout.player_row_season);
      sKeys.put("layout/player_vh_mp4_0", com.privavel.exoplayerv2.R.layout.player_vh_mp4);
      sKeys.put("layout/player_video_mp4_menu_0", com.privavel.exoplayerv2.R.layout.player_video_mp4_menu);
    }
  }
}
