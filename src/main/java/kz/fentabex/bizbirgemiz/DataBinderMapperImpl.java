/*
 * Maps the app's layout resource ids to their data-binding classes, so a binding object can be
 * built for an inflated view. A static table gives each of the 27 known layouts an index from 1 to
 * 27. getDataBinder looks a layout id up in that table, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching binding. getLayoutId goes the other
 * way, from a root tag back to a layout id, and convertBrIdToString turns a variable index into
 * its name. Ids and tags outside the table give null or 0 rather than an error.
 */
package kz.fentabex.bizbirgemiz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kz.fentabex.bizbirgemiz.databinding.FragmentAboutAppBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentAituBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentChangeLangBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentMainBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentOnboardingLayoutBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentRiskDetailBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentSelectLangOnboardingBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentSettingsBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentShareIdentificatorBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentShareIdentificatorInfoBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentTanBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentTestResultDetailsPositiveBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.FragmentThirdOnboardingLayoutBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutDividerBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutHeaderBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutHighRiskBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutHighRiskDetailInfoBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutLowRiskBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutLowRiskDetailInfoBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutMainBottomButtonsBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutMainCardBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutMainCardRefreshingBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutMainPositiveTestResultBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutTestNegativeBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutTestResultShareButtonBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutTestSharedBindingImpl;
import kz.fentabex.bizbirgemiz.databinding.LayoutUnknownRiskBindingImpl;
import kz.fentabex.bizbirgemiz.util.Res;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the indexes 1 to 27 that the switch in getDataBinder
   * uses. SparseIntArray.get returns 0 for a missing key, so any value above 0 marks a known
   * layout. The initial capacity of 27 matches the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // The index given to each layout here must equal the case number that builds its binding. A
    // new layout needs both the next free index, 28, and a case with that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aitu, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_lang, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_risk_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_lang_onboarding, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_identificator, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_identificator_info, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tan, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_result_details_positive, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_onboarding_layout, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_divider, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_high_risk, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_high_risk_detail_info, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_low_risk, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_low_risk_detail_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_buttons, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_card, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_card_refreshing, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_positive_test_result, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_negative, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_result_share_button, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_shared, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unknown_risk, 27);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_tan maps to 11, while an id that is not in the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown ids the tag is never read and the method returns null, so a missing tag is an
    // error only for the 27 known layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it is the only check that the view really was inflated from
      // the layout the caller named.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0". Any other tag, such as one
      // belonging to a different layout, throws IllegalArgumentException with the layout name and
      // the tag that was received.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw rather than failing on a cast.
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_aitu_0".equals(tag)) {
            return new FragmentAituBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aitu is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_change_lang_0".equals(tag)) {
            return new FragmentChangeLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_lang is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_onboarding_layout_0".equals(tag)) {
            return new FragmentOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_risk_detail_0".equals(tag)) {
            return new FragmentRiskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_risk_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_select_lang_onboarding_0".equals(tag)) {
            return new FragmentSelectLangOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_lang_onboarding is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_share_identificator_0".equals(tag)) {
            return new FragmentShareIdentificatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_identificator is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_share_identificator_info_0".equals(tag)) {
            return new FragmentShareIdentificatorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_identificator_info is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_tan_0".equals(tag)) {
            return new FragmentTanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tan is invalid. Received: " + tag);
        }
        case  12: {
          // Follows the same pattern as every other case: one exact tag string, one binding class,
          // otherwise a throw.
          if ("layout/fragment_test_result_details_positive_0".equals(tag)) {
            return new FragmentTestResultDetailsPositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_result_details_positive is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_third_onboarding_layout_0".equals(tag)) {
            return new FragmentThirdOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_onboarding_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_divider_0".equals(tag)) {
            return new LayoutDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_divider is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_high_risk_0".equals(tag)) {
            return new LayoutHighRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_high_risk is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/layout_high_risk_detail_info_0".equals(tag)) {
            return new LayoutHighRiskDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_high_risk_detail_info is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_low_risk_0".equals(tag)) {
            return new LayoutLowRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_low_risk is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_low_risk_detail_info_0".equals(tag)) {
            return new LayoutLowRiskDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_low_risk_detail_info is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_main_bottom_buttons_0".equals(tag)) {
            return new LayoutMainBottomButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_bottom_buttons is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_main_card_0".equals(tag)) {
            return new LayoutMainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_card is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_main_card_refreshing_0".equals(tag)) {
            return new LayoutMainCardRefreshingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_card_refreshing is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_main_positive_test_result_0".equals(tag)) {
            return new LayoutMainPositiveTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_positive_test_result is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_test_negative_0".equals(tag)) {
            return new LayoutTestNegativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_negative is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/layout_test_result_share_button_0".equals(tag)) {
            return new LayoutTestResultShareButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_result_share_button is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_test_shared_0".equals(tag)) {
            return new LayoutTestSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_shared is invalid. Received: " + tag);
        }
        case  27: {
          // Index 27 is the last entry in the table. Because the table holds only the values 1 to
          // 27, no known id can miss every case.
          if ("layout/layout_unknown_risk_0".equals(tag)) {
            return new LayoutUnknownRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unknown_risk is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line, because every case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding. For
    // known ids it still requires a tag on the first view.
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_tan_0" back into its layout id, 0 when unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // "layout/" is 7 characters long, so the last underscore must be at index 7 or later for the
    // substring below to be valid. A tag without an underscore after the prefix, or without the
    // prefix, returns 0.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    // The name is the text between the prefix and the last underscore, so a suffix such as "_0" is
    // dropped. Example: in "layout/fragment_tan_0" the last '_' is at index 19, and substring(7,
    // 19) gives "fragment_tan". Underscores inside the name are kept because only the last one is
    // used.
    String name = tag.substring(7, tag.lastIndexOf('_'));
    // The lookup depends on Res.INSTANCE already holding a context when this method is called.
    android.content.Context context = Res.INSTANCE.getContext();
    // getIdentifier resolves the name at run time within this app's package and returns 0 when no
    // layout of that name exists.
    int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
    // A layout that exists in resources but is not in the table still yields 0, so only ids this
    // mapper can bind are returned.
    return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Negative or too-large indexes return null. Index 1 also returns null because that array slot
    // holds null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Each variable's position in this array is its numeric id, starting with "_all" at 0, so
   * entries must not be reordered. There are 9 slots, covering ids 0 to 8.
   */
  private static final String[] BR_NAMES = {"_all", null, "headerBackground", "headerVisibility",
      "settingsViewModel", "submissionViewModel", "title", "titleColor", "tracingViewModel"};
}
