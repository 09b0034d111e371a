package lists;

import io.reactivex.functions.Consumer;

import logging.Logger2;

/**
 * Steps of the WLD link-up's device listing (WldLinkupPresenter.loadContacts). toList runs when
 * the listing is subscribed and notes in the debug log that the device list is being read.
 */
public final class ListMapper {
    public static final Consumer<Object> toList = subscription -> Logger2.INSTANCE.debug(2, "Wld link-up: reading the list of devices");

    private ListMapper() {
    }
}
