/*
 * A TextArgs that stores the given text unchanged and adds no members.
 */
package app.nav.args;

public class MessageArgs extends TextArgs{
 public MessageArgs(String text){
   super(text);
  }
}
