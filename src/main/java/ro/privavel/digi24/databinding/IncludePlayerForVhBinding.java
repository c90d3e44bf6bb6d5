/*
 * Abstract binding for the include_player_for_vh layout, exposing its single CustomPlayerView as
 * mPlayer. The static inflate and bind overloads pass that layout id on to ViewDataBinding, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.customView.CustomPlayerView;

import ro.privavel.digi24.R;

public abstract class IncludePlayerForVhBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView mPlayer;

  protected IncludePlayerForVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView mPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // mPlayer is the view found at binding index 0, which the Impl constructor passes in.
    this.mPlayer = mPlayer;
  }

  @NonNull
  public static IncludePlayerForVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerForVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_player_for_vh into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludePlayerForVhBinding>inflateInternal(inflater, R.layout.include_player_for_vh, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerForVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerForVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned hierarchy is not attached
    // anywhere.
    return ViewDataBinding.<IncludePlayerForVhBinding>inflateInternal(inflater, R.layout.include_player_for_vh, null, false, component);
  }

  public static IncludePlayerForVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerForVhBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy that already exists. The cast relies on the view having come from
    // include_player_for_vh.
    return (IncludePlayerForVhBinding)bind(component, view, R.layout.include_player_for_vh);
  }
}
