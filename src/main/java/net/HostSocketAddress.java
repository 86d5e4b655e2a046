package net;

import route.Route;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * An {@link InetSocketAddress} whose string form is the route's host followed by the port.
 */
public final class HostSocketAddress extends InetSocketAddress {
  /**
   * Gives the host name used in toString in place of the resolved address.
   */
  public final Route owner;

  public HostSocketAddress(Route owner, InetAddress address, int port) {
    super(address, port);
    this.owner = owner;
  }

  /**
   * Prints the route's host, not the IP, so a port of 443 shows as host:443.
   */
  @Override public String toString() {
    return owner.host + ":" + getPort();
  }
}
