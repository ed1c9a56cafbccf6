/*
 * Maps each of the app's eleven bound layouts to its binding class. A static table turns a layout
 * resource id into a small internal number, and getDataBinder switches on that number. For a known
 * layout it checks the root view's tag and then constructs the matching binding with the given
 * component. The table has to be filled before the first lookup, which the static block
 * guarantees.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.findphone.R;

import com.solmetix.findphone.databinding.ActivityMainBindingImpl;
import com.solmetix.findphone.databinding.FragmentFlashlightBindingImpl;
import com.solmetix.findphone.databinding.FragmentMainBindingImpl;
import com.solmetix.findphone.databinding.FragmentMenuBindingImpl;
import com.solmetix.findphone.databinding.FragmentMusicBindingImpl;
import com.solmetix.findphone.databinding.FragmentRecordsBindingImpl;
import com.solmetix.findphone.databinding.FragmentSoundsBindingImpl;
import com.solmetix.findphone.databinding.FragmentVibrationBindingImpl;
import com.solmetix.findphone.databinding.FragmentVolumeBindingImpl;
import com.solmetix.findphone.databinding.ViewProfileBindingImpl;
import com.solmetix.findphone.databinding.ViewRewardedCheckableBindingImpl;

/**
 * The app's layout-to-binding mapper, which DataBindingUtil uses. A layout is bound
 * only when its root carries the tag "layout/<name>_0"; any other layout id gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 so that 0 can mean "not a bound layout". SparseIntArray.get
   * returns 0 for a key it does not hold.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 2;

  private static final int LAYOUT_FRAGMENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTMENU = 4;

  private static final int LAYOUT_FRAGMENTMUSIC = 5;

  private static final int LAYOUT_FRAGMENTRECORDS = 6;

  private static final int LAYOUT_FRAGMENTSOUNDS = 7;

  private static final int LAYOUT_FRAGMENTVIBRATION = 8;

  private static final int LAYOUT_FRAGMENTVOLUME = 9;

  private static final int LAYOUT_VIEWPROFILE = 10;

  private static final int LAYOUT_VIEWREWARDEDCHECKABLE = 11;

  /**
   * Keyed by layout resource id, with the internal number as the value. It is sized for the eleven
   * entries the static block puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once when the class loads. A bound layout needs both a put here and a case in the
    // switch below. Without the put, its id falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashlight, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sounds, LAYOUT_FRAGMENTSOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vibration, LAYOUT_FRAGMENTVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volume, LAYOUT_FRAGMENTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rewarded_checkable, LAYOUT_VIEWREWARDEDCHECKABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_menu gives 4, which reaches the LAYOUT_FRAGMENTMENU case. An
    // id that is not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for known layouts. A known layout whose root has no tag fails here
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Because equals is called on the literal, any tag that is not exactly this String is
          // rejected. That includes another layout's tag and a non-String object.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout id with the wrong tag throws. Unlike an unknown id, it never yields
          // null.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flashlight_0".equals(tag)) {
            return new FragmentFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDS: {
          if ("layout/fragment_records_0".equals(tag)) {
            return new FragmentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDS: {
          if ("layout/fragment_sounds_0".equals(tag)) {
            return new FragmentSoundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sounds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIBRATION: {
          if ("layout/fragment_vibration_0".equals(tag)) {
            return new FragmentVibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOLUME: {
          if ("layout/fragment_volume_0".equals(tag)) {
            return new FragmentVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDEDCHECKABLE: {
          if ("layout/view_rewarded_checkable_0".equals(tag)) {
            return new ViewRewardedCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rewarded_checkable is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the lookup. Every value the table holds has a case, so
    // each known id either returns or throws above.
    return null;
  }
}
