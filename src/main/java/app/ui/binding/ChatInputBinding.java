/*
 * Groups the views of a chat input layout as final fields set once by the constructor: a message
 * input, a record button with its record view and layout, a GIF image view and a RecyclerView.
 * getRoot returns the outer RelativeLayout. No argument is checked, so a null passed in stays null
 * in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;

import pl.droidsonroids.gif.GifImageView;

import fragment.FragmentBindingA;

import app.binding.ScreenBinding;

import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
  public final RelativeLayout root;

  public final MessageInput input;

  /**
   * fragment and screen hold objects of the types shown rather than platform widgets, so anything
   * inside them is reached through those objects.
   */
  public final FragmentBindingA fragment;

  public final RecordButton recordButton;

  public final RelativeLayout recordLayout;

  public final RecordView recordView;

  public final GifImageView gifView;

  public final RecyclerView list;

  public final ScreenBinding screen;

  public ChatInputBinding(RelativeLayout root, MessageInput input,
      FragmentBindingA fragment, RecordButton recordButton,
      RelativeLayout recordLayout, RecordView recordView,
      GifImageView gifView, RecyclerView list, ScreenBinding screen) {
    this.root = root;
    this.input = input;
    this.fragment = fragment;
    this.recordButton = recordButton;
    this.recordLayout = recordLayout;
    this.recordView = recordView;
    this.gifView = gifView;
    this.list = list;
    this.screen = screen;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
