/*
 * Navigation event that opens HomeAddressActivity with a home id and an hasMdu flag. navigate
 * casts the navigator and delegates to launch, which builds the intent.
 */
package app.navigation4;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

public final class HomeAddressScreen implements EventVisitable {
    public final boolean hasMdu;
    public final Object homeId;

    public HomeAddressScreen(boolean hasMdu, Long homeId) {
        this.hasMdu = hasMdu;
        this.homeId = homeId;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        // Casting here lets launch be called directly with a typed FragmentActivity.
        launch((FragmentActivity) navigator);
    }

    public void launch(FragmentActivity navigator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intent intent = new Intent(navigator, HomeAddressActivity.class);
        Bundle bundle = new Bundle();
        // homeId is declared as Object, but the constructor only ever assigns a Long, so this cast
        // cannot fail.
        Long id = (Long) this.homeId;
        // -1 marks a missing home id
        bundle.putLong("extra_home_id", id == null ? -1L : id.longValue());
        bundle.putBoolean("extra_has_mdu", this.hasMdu);
        intent.putExtras(bundle);
        navigator.startActivity(intent);
    }
}
