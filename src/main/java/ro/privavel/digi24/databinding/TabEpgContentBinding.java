/*
 * Declares the abstract binding for the EPG tab layout: six views that the layout exposes, plus
 * five bindable inputs, namely the day list, a DrawEpg drawer and three positions. The concrete
 * subclass implements the setters and turns changes into calls on the two LinearLayout containers.
 * The static inflate and bind helpers create or attach the binding for the tab_epg_content layout
 * and return it under this type.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.epg.UIEpgDays;
import ro.privavel.digi24.ui.live.epgtool.DrawEpg;

/**
 * The view fields are final and set once by the constructor. The bindable fields are written only
 * by the subclass setters, and the getters return them unchanged.
 */
public abstract class TabEpgContentBinding extends ViewDataBinding {
  @NonNull
  public final View mBottomLine;

  @NonNull
  public final View mMiddle;

  @NonNull
  public final LinearLayout mTabContainer;

  @NonNull
  public final LinearLayout mTabContent;

  @NonNull
  public final HorizontalScrollView mTabs;

  @NonNull
  public final View mTopLine;

  /**
   * The list of days that both the tab strip and the day content are built from.
   */
  @Bindable
  protected ArrayList<UIEpgDays> mNDays;

  @Bindable
  protected DrawEpg mNDrawEpg;

  /**
   * The new and old positions are passed together to the tab-strip update, while mNPosition
   * selects the day shown in the content area.
   */
  @Bindable
  protected Integer mNNewPosition;

  @Bindable
  protected Integer mNOldPosition;

  @Bindable
  protected Integer mNPosition;

  /**
   * Receives the views already resolved by the subclass and stores them in parameter order.
   */
  protected TabEpgContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mBottomLine, View mMiddle, LinearLayout mTabContainer, LinearLayout mTabContent,
      HorizontalScrollView mTabs, View mTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomLine = mBottomLine;
    this.mMiddle = mMiddle;
    this.mTabContainer = mTabContainer;
    this.mTabContent = mTabContent;
    this.mTabs = mTabs;
    this.mTopLine = mTopLine;
  }

  /**
   * Each abstract setter is implemented to store its value, mark a dirty bit and request a rebind.
   */
  public abstract void setNDays(@Nullable ArrayList<UIEpgDays> NDays);

  @Nullable
  public ArrayList<UIEpgDays> getNDays() {
    return mNDays;
  }

  public abstract void setNDrawEpg(@Nullable DrawEpg NDrawEpg);

  @Nullable
  public DrawEpg getNDrawEpg() {
    return mNDrawEpg;
  }

  public abstract void setNNewPosition(@Nullable Integer NNewPosition);

  @Nullable
  public Integer getNNewPosition() {
    return mNNewPosition;
  }

  public abstract void setNOldPosition(@Nullable Integer NOldPosition);

  @Nullable
  public Integer getNOldPosition() {
    return mNOldPosition;
  }

  public abstract void setNPosition(@Nullable Integer NPosition);

  @Nullable
  public Integer getNPosition() {
    return mNPosition;
  }

  @NonNull
  public static TabEpgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tab_epg_content layout and returns its binding, cast to this type.
    return ViewDataBinding.<TabEpgContentBinding>inflateInternal(inflater, R.layout.tab_epg_content, root, attachToRoot, component);
  }

  @NonNull
  public static TabEpgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabEpgContentBinding>inflateInternal(inflater, R.layout.tab_epg_content, null, false, component);
  }

  @NonNull
  public static TabEpgContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated from the same layout.
    return (TabEpgContentBinding)bind(component, view, R.layout.tab_epg_content);
  }
}
