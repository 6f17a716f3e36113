/*
 * Defines NONE as 0; the static block also constructs a ChannelDto.
 */
package constants;

import channel.ChannelDto;

public abstract class Constants {

  public static final int NONE;

  static {
    NONE = 0;
    new ChannelDto("*");
  }
}
