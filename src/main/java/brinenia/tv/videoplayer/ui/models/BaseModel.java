/*
 * Abstract root that marks its subclasses as Android Parcelable, adding no members.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcelable;

public abstract class BaseModel implements Parcelable {



}
