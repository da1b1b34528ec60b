/*
 * Holds a user's optional username, email address and picture as read by its serializer. The
 * constructor takes a mask of the elements that were read and keeps each value only when its bit
 * is set, leaving the rest null.
 */
package app.login;

import errors.IoUtils;

import serialization.Serializable2;

@Serializable2
public final class UserDetailsModel {
    public static final UserDetailsModelCompanion Companion = new UserDetailsModelCompanion();
    public final String emailAddress;
    public final String picture;
    public final String username;

    public UserDetailsModel(int i, String username, String emailAddress, String picture) {
        if ((i & 0) != 0) {
            IoUtils.throwMissingFieldException(i, 0, UserDetailsModelSerializer.descriptor);
            throw null;
        }
        // Bit 1 is the username, bit 2 the email address and bit 4 the picture. For example, mask
        // 5 keeps the username and picture and leaves emailAddress null.
        if ((i & 1) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((i & 2) == 0) {
            this.emailAddress = null;
        } else {
            this.emailAddress = emailAddress;
        }
        if ((i & 4) == 0) {
            this.picture = null;
        } else {
            this.picture = picture;
        }
    }
}
