/*
 * Gives typed access to the fragment_music layout: eleven child views, among them the search
 * EditText, the music RecyclerView and the WaveView, are held as final fields alongside a bindable
 * MusicFragmentViewModel. Callers get an instance from the static inflate or bind factories, which
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_music
 * and cast the result to this type. setViewModel is abstract, so a concrete subclass decides
 * whether any view responds to the model.
 */
package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.waveView.WaveView;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView changeSong;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout musicContainer;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LinearLayout player;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WaveView wave;

  /**
   * Stores whatever setViewModel last assigned; getViewModel returns it as is, so it is null until
   * a model is set.
   */
  @Bindable
  protected MusicFragmentViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so a subclass must
   * match each view to its parameter by name; _localFieldCount sizes the base class's listener
   * table.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accept, TextView changeSong, RelativeLayout header, LinearLayout musicContainer,
      RecyclerView musicList, LinearLayout player, EditText search, LinearLayout searchContainer,
      TextView songTitle, TextView title, WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.changeSong = changeSong;
    this.header = header;
    this.musicContainer = musicContainer;
    this.musicList = musicList;
    this.player = player;
    this.search = search;
    this.searchContainer = searchContainer;
    this.songTitle = songTitle;
    this.title = title;
    this.wave = wave;
  }

  public abstract void setViewModel(@Nullable MusicFragmentViewModel viewModel);

  @Nullable
  public MusicFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the new view is left unattached.
   */
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_music,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_music rather than inflating again; the view passed
   * should be that layout's root.
   */
  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
