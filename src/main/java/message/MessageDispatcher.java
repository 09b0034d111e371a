package message;

/** The same dispatcher as wld.MessageDispatcher (the registration imports it under this name). */
public interface MessageDispatcher extends wld.MessageDispatcher {
}
