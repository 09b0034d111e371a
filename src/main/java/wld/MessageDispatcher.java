package wld;

import device.registration.MessageListener;

/** Where the provisioning manager sends its events (the registration's dispatcher). */
public interface MessageDispatcher extends MessageListener {
}
