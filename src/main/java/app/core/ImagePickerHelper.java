package app.core;

import io.reactivex.Single;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solvedor.com.R;

public final class ImagePickerHelper {
  public final Context context;
  public final cm.b_2 picker;

  public ImagePickerHelper(Context context) {
    this.context = context;
    cm.b_2.b_3 builder = new cm.b_2.b_3(context);
    builder.e = true;
    String appName = context.getResources().getString(R.string.app_name);
    builder.b = appName;
    builder.c = false;
    // The picker is built once per helper and named after the app_name resource.
    this.picker = new cm.b_2(builder.f, builder.a, appName, false, builder.d, builder.e, null);
  }

  public final Single<cm.f_2> onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Each call wraps a new HostActivity holding this result's arguments.
    HostActivity subscriber = new HostActivity(this, requestCode, resultCode, data, activity);
    return new bj.a_2<>(subscriber);
  }

}
