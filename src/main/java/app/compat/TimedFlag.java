package app.compat;

/** A time in microseconds paired with a flag. */
public final class TimedFlag
{
	public  long timeUs;
	public boolean flag;
    /**
     * DEFAULT pairs -9223372036854775807L, one above Long.MIN_VALUE, with false.
     */
    public static final TimedFlag DEFAULT = new TimedFlag(-9223372036854775807L, false);
	public TimedFlag(long timeUs, boolean flag) { this.timeUs = timeUs; this.flag = flag; } }
