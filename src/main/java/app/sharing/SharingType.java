/*
 * Lists the kinds of content that can be shared: photos, documents and voice recordings.
 */
package app.sharing;

public enum SharingType {

	PHOTO_SHARING,
	DOCUMENT_SHARING,
	VOICE_RECORDING

}
