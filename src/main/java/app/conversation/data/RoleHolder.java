/*
 * Mutable holder for one OriginatorRole, null until assigned.
 */
package app.conversation.data;

public class RoleHolder {
   public OriginatorRole role;
}
