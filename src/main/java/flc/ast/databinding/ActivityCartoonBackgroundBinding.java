package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCartoonBackgroundBinding extends ViewDataBinding {

  @NonNull public final FrameLayout a;
  @NonNull public final TextView b;
  @NonNull public final ImageView c;
  @NonNull public final ImageView d;
  @NonNull public final TextView e;
  @NonNull public final RecyclerView f;
  @NonNull public final SeekBar g;

  public ActivityCartoonBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a,
      TextView b,
      ImageView c,
      ImageView d,
      TextView e,
      RecyclerView f,
      SeekBar g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
