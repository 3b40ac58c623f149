/*
 * Empty abstract base type; SocketListener's constructor takes one as an argument.
 */
package app.socket;

public abstract class SocketBase {
}
