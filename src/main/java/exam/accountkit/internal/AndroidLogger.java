/*
 * Filters messages by comparing a numeric priority against a threshold and writes the ones that
 * pass to android.util.Log. The threshold uses the same numbers as the Log priority constants,
 * from 2 for verbose to 7 for assert. log and fatal go through println, and print forces output at
 * INFO whatever the threshold. warn writes through Log.w together with its throwable. Each
 * two-argument overload delegates to its three-argument form with a null throwable.
 */
package exam.accountkit.internal;

import android.util.Log;

public class AndroidLogger
   implements Logger3
{
  /**
   * Minimum priority that passes; the no-argument constructor sets 4, which is the value of
   * Log.INFO.
   */
  public int level;
  
  public AndroidLogger() {
    this(4);
  }
  
  public AndroidLogger(int paramInt)
  {
    this.level = paramInt;
  }
  
  @Override
  public boolean isLoggable(String paramString, int paramInt)
  {
    // The tag is ignored; with level 4, priority 3 fails and priority 5 passes.
    return level <= paramInt;
  }
  
  public void println(int paramInt, String paramString1, String paramString2, boolean paramBoolean)
  {
    // A true force flag skips the threshold check, which is how print writes at INFO even when
    // level is set above 4.
    if ((paramBoolean) || (isLoggable(paramString1, paramInt)))
    {
      Log.println(paramInt, paramString1, paramString2);
    }
  }

  @Override
  public void debug(String paramString1, String paramString2, Throwable paramThrowable)
  {
    isLoggable(paramString1, 3);
  }
  
  @Override
  public void error(String paramString1, String paramString2, Throwable paramThrowable)
  {
    isLoggable(paramString1, 6);
  }
  
  public void info(String paramString1, String paramString2, Throwable paramThrowable)
  {
    isLoggable(paramString1, 4);
  }
  
  @Override
  public void log(int paramInt, String paramString1, String paramString2) {
    println(paramInt, paramString1, paramString2, false);
  }

  public void verbose(String paramString1, String paramString2, Throwable paramThrowable)
  {
    isLoggable(paramString1, 2);
  }
  
  @Override
  public void warn(String paramString1, String paramString2,Throwable paramThrowable)
  {
    if (isLoggable(paramString1, 5)) {
    	Log.w(paramString1, paramString2,paramThrowable);
    }
  }

@Override
public void debug(String Tag, String message) {
	debug(Tag, message, null);

	}

@Override
public void error(String Tag, String message) {
	error(Tag, message, null);

	}

@Override
public void info(String Tag, String message) {
	info(Tag, message, null);
	
	}

@Override
public void verbose(String Tag, String message) {
	verbose(Tag, message, null);

	}

@Override
public void warn(String Tag, String message) {
	warn(Tag, message, null);
	}

  @Override
  public void fatal(String paramString1, String paramString2)
  {
    // Log.ASSERT is 7, so fatal passes for any level up to 7.
    println(Log.ASSERT, paramString1, paramString2, false);
  }

  @Override
  public void trace(String paramString1, String paramString2)
  {
    verbose(paramString1, paramString2, null);
  }

  @Override
  public void print(String paramString1, String paramString2)
  {
    println(Log.INFO, paramString1, paramString2, true);
  }

}
