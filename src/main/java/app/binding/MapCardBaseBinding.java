/*
 * Declares the views of a map card layout (a button, a description, a followers title and
 * container, a map view and a click overlay) as an abstract data-binding base. The constructor
 * receives the views in layout order and stores the six it keeps in public fields. The binding
 * subclass supplies them from the ids it maps.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class MapCardBaseBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final AppCompatButton button;

    public final LinearLayout containerFollowers;

    public final AppCompatTextView description;

    public final View mapClick;

    /**
     * Holds the MapView itself; callers that show a map in it must drive its lifecycle, since this
     * binding only stores the reference.
     */
    public final MapView mapView;

    public final TextViewCustom titleFollowers;

    static {
        layoutVersion = 0;
    }

    /**
     * The parameter order must match the order in which the subclass passes its bindings slots; a
     * mismatch would place the wrong view in a field or fail at the cast.
     */
    public MapCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , FrameLayout containerButton
        , LinearLayout containerFollowers
        , AppCompatTextView description
        , View mapClick
        , MapView mapView
        , TextViewCustom title
        , TextViewCustom titleFollowers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.containerFollowers = containerFollowers;
        this.description = description;
        this.mapClick = mapClick;
        this.mapView = mapView;
        this.titleFollowers = titleFollowers;
    }

}
