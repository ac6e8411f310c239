/*
 * Holds a position and a favourite flag that are set once in the constructor and only read
 * afterwards.
 */
package brinenia.tv.videoplayer.event;

public class UpdateEpisodesEvent
{
	private int	position;
	private boolean	isFavourite;

	public UpdateEpisodesEvent(int position, boolean isFavourite)
	{
		this.position = position;
		this.isFavourite = isFavourite;
	}

	public int getPosition()
	{
		return position;
	}

	public boolean isFavourite()
	{
		return isFavourite;
	}
}
