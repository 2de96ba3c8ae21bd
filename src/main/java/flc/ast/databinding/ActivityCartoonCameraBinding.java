package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCartoonCameraBinding extends ViewDataBinding {

  @NonNull public final CameraView a;
  @NonNull public final TextView b;
  @NonNull public final TextView c;
  @NonNull public final TextView d;
  @NonNull public final TextView e;
  @NonNull public final TextView f;
  @NonNull public final TextView g;
  @NonNull public final TextView h;
  @NonNull public final LinearLayout i;
  @NonNull public final LinearLayout j;
  @NonNull public final View k;
  @NonNull public final View l;
  @NonNull public final RelativeLayout m;
  @NonNull public final RangeSeekBar n;
  @NonNull public final TextView o;
  @NonNull public final TextView p;
  @NonNull public final TextView q;

  public ActivityCartoonCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView a,
      TextView b,
      TextView c,
      TextView d,
      TextView e,
      TextView f,
      TextView g,
      TextView h,
      LinearLayout i,
      LinearLayout j,
      View k,
      View l,
      RelativeLayout m,
      RangeSeekBar n,
      TextView o,
      TextView p,
      TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
