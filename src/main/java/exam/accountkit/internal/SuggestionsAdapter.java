/*
 * Feeds search suggestions from a content provider into a SearchView's drop-down list.
 * runQueryOnBackgroundThread builds a content URI from the SearchableInfo and queries it.
 * changeCursor then caches the suggestion column indexes, which bindView reads for each row to
 * fill two text lines, two icons and the refinement button, all held in a ViewHolder that newView
 * stores as the row's tag. Icons come from resource ids, android.resource URIs or content streams,
 * and their ConstantStates are kept in a WeakHashMap supplied by the caller. Clicking the
 * refinement button copies the row's first text into the search field.
 */
package exam.accountkit.internal;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.ResourceCursorAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.WeakHashMap;

public class SuggestionsAdapter extends ResourceCursorAdapter implements View.OnClickListener {
	/**
	 * Matches what Cursor.getColumnIndex returns for an unknown name, so cached indexes and fresh
	 * lookups compare the same way.
	 */
	static final int INVALID_INDEX = -1;
	/**
	 * Sent as the limit query parameter, asking the provider for at most 50 rows.
	 */
	private static final int QUERY_LIMIT = 50;
	private static final String LOG_TAG = "SuggestionsAdapter";
	public final Context context;
	/**
	 * When true, changeCursor refuses incoming cursors and closes them instead of installing them.
	 */
	public boolean closed;
	/**
	 * Resolved once from the theme in the constructor and applied to every new row's refinement
	 * button.
	 */
	public final int commitIconResId;
	/**
	 * This and the other column fields are set by changeCursor and stay -1 until a cursor
	 * containing that column arrives.
	 */
	public int flagsColumn;
	public int iconColumn1;
	public int iconColumn2;
	/**
	 * Mode 2 shows the refinement button on every row; mode 1 shows it only on rows whose flags
	 * have bit 0 set; any other value hides it.
	 */
	public int queryRefinement = 1;
	/**
	 * Shared with the caller. Keys are resource URIs, raw icon strings or flattened component
	 * names. A component can map to null, which records that it has no icon.
	 */
	public final WeakHashMap<String, Drawable.ConstantState> drawableCache;
	public final SearchView searchView;
	public final SearchableInfo searchable;
	/**
	 * Resolved lazily from the theme's textColorSearchUrl on the first formatUrl call.
	 */
	public ColorStateList urlColor;
	public int suggestText1Column;
	public int suggestText2Column;
	public int suggestText2UrlColumn;

	/**
	 * Holds one lookup per row; the text and icon views may be null when the layout lacks that id,
	 * which bindView checks before use.
	 */
	public static final class ViewHolder {
		public final ImageView edit;
		public final ImageView icon1;
		public final ImageView icon2;
		public final TextView text1;
		public final TextView text2;

		public ViewHolder(View view) {
			text1 = (TextView) view.findViewById(android.R.id.text1);
			text2 = (TextView) view.findViewById(android.R.id.text2);
			icon1 = (ImageView) view.findViewById(android.R.id.icon1);
			icon2 = (ImageView) view.findViewById(android.R.id.icon2);
			edit = (ImageView) view.findViewById(R.id.edit_query);
		}
	}

	public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable,
			WeakHashMap<String, Drawable.ConstantState> outsideDrawableCache) {
		// Takes the row layout from the SearchView style's suggestionRowLayout, falling back to
		// the two-line icon layout, with no initial cursor and auto-requery on.
		super(context, getSearchViewResource(searchView.getContext(), R.styleable.SearchView_suggestionRowLayout, R.layout.abc_search_dropdown_item_icons_2line), null, true);
		this.closed = false;
		// Every index starts invalid, so no column is read before a cursor has been set.
		this.suggestText1Column = INVALID_INDEX;
		this.suggestText2Column = INVALID_INDEX;
		this.suggestText2UrlColumn = INVALID_INDEX;
		this.iconColumn1 = INVALID_INDEX;
		this.iconColumn2 = INVALID_INDEX;
		this.flagsColumn = INVALID_INDEX;
		SearchManager searchManager = (SearchManager) this.mContext.getSystemService("search");
		this.searchView = searchView;
		this.searchable = searchable;
		this.commitIconResId = getSearchViewResource(searchView.getContext(), R.styleable.SearchView_commitIcon, R.drawable.abc_ic_commit_search_api_mtrl_alpha);
		this.context = context;
		this.drawableCache = outsideDrawableCache;
	}

	/**
	 * A resource id from the search view style of the theme, or the fallback when it sets none.
	 */
	public static int getSearchViewResource(Context context, int index, int fallback) {
		TypedArray a = context.obtainStyledAttributes(null, R.styleable.SearchView, R.attr.searchViewStyle, 0);
		int resId = a.getResourceId(index, fallback);
		// The TypedArray must be recycled once read, so the id is held in a local first.
		a.recycle();
		return resId;
	}

	/**
	 * Resolves the column by name on every call, so it works on any cursor; a missing column gives
	 * -1 and therefore null.
	 */
	public static String getStringColumn(Cursor cursor, String columnName) {
		return getStringOrNull(cursor, cursor.getColumnIndex(columnName));
	}

	/**
	 * Returns a new Drawable built from the cached state, so rows never share one drawable; a
	 * cache miss gives null.
	 */
	public final Drawable getCachedDrawable(String resourceUri) {
		Drawable.ConstantState cached = this.drawableCache.get(resourceUri);
		if (cached == null) {
			return null;
		}
		return cached.newDrawable();
	}

	/**
	 * Wraps the whole text in one TextAppearanceSpan that carries only the URL color; the color is
	 * looked up once and reused.
	 */
	public final CharSequence formatUrl(CharSequence url) {
		if (this.urlColor == null) {
			TypedValue colorValue = new TypedValue();
			this.mContext.getTheme().resolveAttribute(R.attr.textColorSearchUrl, colorValue, true);
			this.urlColor = this.mContext.getResources().getColorStateList(colorValue.resourceId);
		}
		SpannableString text = new SpannableString(url);
		text.setSpan(
				new TextAppearanceSpan(null, 0, 0, this.urlColor, null), 0,
				url.length(), 33);
		return text;
	}

	/**
	 * Returns null when the activity declares no icon (id 0), when the drawable cannot be loaded,
	 * or when the component is unknown; the last two cases are logged.
	 */
	public final Drawable getActivityIcon(ComponentName cn) {
		PackageManager packageManager = this.mContext.getPackageManager();
		try {
			ActivityInfo activityInfo = packageManager.getActivityInfo(cn, PackageManager.GET_META_DATA);
			int iconId = activityInfo.getIconResource();
			if (iconId == 0) {
				return null;
			}
			Drawable drawable = packageManager.getDrawable(cn.getPackageName(), iconId,
					activityInfo.applicationInfo);
			if (drawable != null) {
				return drawable;
			}
			Log.w(LOG_TAG,
					"Invalid icon resource " + iconId + " for " + cn.flattenToShortString());
			return null;
		} catch (PackageManager.NameNotFoundException ex) {
			Log.w(LOG_TAG, ex.toString());
			return null;
		}
	}

	/**
	 * A null drawable gives the view the caller's visibility. bindView passes 4 (View.INVISIBLE)
	 * for the first icon, which keeps its space, and 8 (View.GONE) for the second, which
	 * collapses.
	 */
	public final void setViewDrawable(ImageView imageView, Drawable drawable, int nullVisibility) {
		imageView.setImageDrawable(drawable);
		if (drawable == null) {
			imageView.setVisibility(nullVisibility);
			return;
		}
		imageView.setVisibility(View.VISIBLE);
		// Switching the drawable off and then on, without a restart, signals a visibility change
		// even if it was already visible.
		drawable.setVisible(false, false);
		drawable.setVisible(true, false);
	}

	/**
	 * Chooses the text placed in the search field for a row. The intent query column comes first;
	 * intent data or text 1 are used only if the searchable enables rewriting from them. If none
	 * applies, the result is null. Example: with no query column, data rewriting off, text
	 * rewriting on and text 1 "cats", the result is "cats".
	 */
	@Override
	public CharSequence convertToString(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		String query = getStringColumn(cursor, "suggest_intent_query");
		if (query != null) {
			return query;
		}
		if (this.searchable.shouldRewriteQueryFromData()) {
			String data = getStringColumn(cursor, "suggest_intent_data");
			if (data != null) {
				return data;
			}
		}
		if (this.searchable.shouldRewriteQueryFromText()) {
			String text1 = getStringColumn(cursor, "suggest_text_1");
			if (text1 != null) {
				return text1;
			}
		}
		return null;
	}

	/**
	 * Null or empty text collapses the view with GONE, so no blank line is left.
	 */
	public final void setViewText(TextView v, CharSequence text) {
		v.setText(text);
		if (TextUtils.isEmpty(text)) {
			v.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A present key with a null state is a remembered miss and returns null without asking the
	 * package manager again. A new component is loaded once, and its state, or null, is stored.
	 */
	public final Drawable getActivityIconCached(ComponentName cn) {
		Drawable drawable;
		String key = cn.flattenToShortString();
		if (this.drawableCache.containsKey(key)) {
			Drawable.ConstantState cached = this.drawableCache.get(key);
			if (cached == null) {
				return null;
			}
			return cached.newDrawable(this.context.getResources());
		}
		drawable = getActivityIcon(cn);
		Drawable.ConstantState cachedState = null;
		if (drawable != null) {
			cachedState = drawable.getConstantState();
		}
		this.drawableCache.put(key, cachedState);
		return drawable;
	}

	/**
	 * Null drawables are not stored, so unlike getActivityIconCached, a failed resource or URI
	 * lookup is tried again on the next bind.
	 */
	public final void storeDrawable(String key, Drawable drawable) {
		if (drawable != null) {
			this.drawableCache.put(key, drawable.getConstantState());
		}
	}

	@Override
	public void changeCursor(Cursor cursor) {
		// After closing, the adapter never takes an incoming cursor, so that cursor is closed here
		// rather than left open.
		if (this.closed) {
			Log.w(LOG_TAG, "Tried to change cursor after adapter was closed.");
			if (cursor != null) {
				cursor.close();
			}
			return;
		}
		try {
			super.changeCursor(cursor);
			// Indexes are read again for each new cursor because column order can differ; a null
			// cursor leaves the previous indexes as they were.
			if (cursor != null) {
				this.suggestText1Column = cursor.getColumnIndex("suggest_text_1");
				this.suggestText2Column = cursor.getColumnIndex("suggest_text_2");
				this.suggestText2UrlColumn = cursor.getColumnIndex("suggest_text_2_url");
				this.iconColumn1 = cursor.getColumnIndex("suggest_icon_1");
				this.iconColumn2 = cursor.getColumnIndex("suggest_icon_2");
				this.flagsColumn = cursor.getColumnIndex("suggest_flags");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * If the base adapter throws while reading the cursor, a fresh drop-down row is built and its
	 * first line shows the exception text instead.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		try {
			return super.getDropDownView(position, convertView, parent);
		} catch (RuntimeException e) {
			Log.w(LOG_TAG, "Search suggestions cursor threw exception.", e);
			View v = newDropDownView(this.mContext, this.mCursor, parent);
			if (v != null) {
				ViewHolder holder = (ViewHolder) v.getTag();
				holder.text1.setText(e.toString());
			}
			return v;
		}
	}

	/**
	 * Same fallback as getDropDownView, applied to the normal row view.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			return super.getView(position, convertView, parent);
		} catch (RuntimeException e) {
			Log.w(LOG_TAG, "Search suggestions cursor threw exception.", e);
			View v = newView(this.mContext, this.mCursor, parent);
			if (v != null) {
				ViewHolder holder = (ViewHolder) v.getTag();
				holder.text1.setText(e.toString());
			}
			return v;
		}
	}

	/**
	 * Tags each row with its ViewHolder, which bindView and both error fallbacks cast back from
	 * getTag; the commit icon is set once per row, not on every bind.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = super.newView(context, cursor, parent);
		v.setTag(new ViewHolder(v));
		((ImageView) v.findViewById(R.id.edit_query)).setImageResource(this.commitIconResId);
		return v;
	}

	public final void checkProgress(Cursor cursor) {
		Bundle extras = cursor != null ? cursor.getExtras() : null;
		if (extras != null && extras.getBoolean("in_progress")) {
		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		checkProgress(getCursor());
	}

	@Override
	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
		checkProgress(getCursor());
	}

	/**
	 * Queries only while both the SearchView and its window are visible; otherwise, or when the
	 * query throws, it returns null. A null constraint is queried as the empty string.
	 */
	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		String query = constraint == null ? "" : constraint.toString();
		if (this.searchView.getVisibility() == View.VISIBLE) {
			if (this.searchView.getWindowVisibility() == View.VISIBLE) {
				try {
					Cursor cursor = getSuggestionsCursor(this.searchable, query, QUERY_LIMIT);
					if (cursor != null) {
						// Calling getCount here makes the cursor do its counting work on this
						// background thread rather than later.
						cursor.getCount();
						return cursor;
					}
				} catch (RuntimeException e) {
					Log.w(LOG_TAG, "Search suggestions query threw an exception.", e);
				}
				return null;
			}
		}
		return null;
	}

	public Cursor getSuggestionsCursor(SearchableInfo searchable, String query, int limit) {
		if (searchable == null) {
			return null;
		}
		String authority = searchable.getSuggestAuthority();
		if (authority == null) {
			return null;
		}
		Uri.Builder uriBuilder = new Uri.Builder().scheme("content").authority(authority).query(
				"").fragment("");
		String contentPath = searchable.getSuggestPath();
		if (contentPath != null) {
			// appendEncodedPath keeps the suggest path's existing escaping and may add several
			// segments, while appendPath encodes the query as a single segment.
			uriBuilder.appendEncodedPath(contentPath);
		}
		uriBuilder.appendPath("search_suggest_query");
		String selection = searchable.getSuggestSelection();
		String[] selArgs = null;
		if (selection != null) {
			selArgs = new String[]{query};
		} else {
			uriBuilder.appendPath(query);
		}
		if (limit > 0) {
			uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
		}
		return this.mContext.getContentResolver().query(
				uriBuilder.build(), null, selection, selArgs, null);
	}

	/**
	 * Reports unstable ids, so list views do not rely on row ids across cursor swaps.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Uses the searchable activity's cached icon and otherwise falls back to the package manager's
	 * default activity icon.
	 */
	public final Drawable getDefaultIcon(Cursor cursor) {
		Drawable drawable = getActivityIconCached(this.searchable.getSearchActivity());
		if (drawable != null) {
			return drawable;
		}
		return this.mContext.getPackageManager().getDefaultActivityIcon();
	}

	/**
	 * With no icon column the result is null and icon1 is hidden; a value that fails to resolve
	 * gets the default icon instead.
	 */
	public final Drawable getIcon1(Cursor cursor) {
		if (this.iconColumn1 == -1) {
			return null;
		}
		Drawable drawable = getDrawableFromResourceValue(cursor.getString(this.iconColumn1));
		if (drawable != null) {
			return drawable;
		}
		return getDefaultIcon(cursor);
	}

	/**
	 * Unlike getIcon1 there is no default, so a value that fails to resolve leaves icon2 empty.
	 */
	public final Drawable getIcon2(Cursor cursor) {
		if (this.iconColumn2 == -1) {
			return null;
		}
		return getDrawableFromResourceValue(cursor.getString(this.iconColumn2));
	}

	public void setQueryRefinement(int refineWhat) {
		this.queryRefinement = refineWhat;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder views = (ViewHolder) view.getTag();
		int flags = 0;
		// Flags stay 0 when there is no flags column, which hides the refinement button under mode
		// 1.
		int i = this.flagsColumn;
		if (i != -1) {
			flags = cursor.getInt(i);
		}
		CharSequence text;
		if (views.text1 != null) {
			text = getStringOrNull(cursor, this.suggestText1Column);
			setViewText(views.text1, text);
		}
		if (views.text2 != null) {
			// The URL column, colored by formatUrl, takes precedence over the plain second-line
			// column.
			text = getStringOrNull(cursor, this.suggestText2UrlColumn);
			if (text != null) {
				text = formatUrl(text);
			} else {
				text = getStringOrNull(cursor, this.suggestText2Column);
			}
			// With no second line, the first line may wrap to two lines; otherwise it is held to
			// one.
			if (TextUtils.isEmpty(text) && views.text1 != null) {
				views.text1.setSingleLine(false);
				views.text1.setMaxLines(2);
			} else if (views.text1 != null) {
				views.text1.setSingleLine(true);
				views.text1.setMaxLines(1);
			}
			setViewText(views.text2, text);
		}
		if (views.icon1 != null) {
			setViewDrawable(views.icon1, getIcon1(cursor), 4);
		}
		if (views.icon2 != null) {
			setViewDrawable(views.icon2, getIcon2(cursor), 8);
		}
		// Example: mode 1 with flags 3 gives 3 & 1 = 1, so the button shows; flags 2 gives 0, so
		// it is hidden.
		if (this.queryRefinement == 2
				|| (this.queryRefinement == 1
				&& (flags & 1) != 0)) {
			views.edit.setVisibility(View.VISIBLE);
			// The tag carries the first line's text, which onClick copies into the query.
			views.edit.setTag(views.text1.getText());
			views.edit.setOnClickListener(this);
			return;
		}
		views.edit.setVisibility(View.GONE);
	}

	/**
	 * -1 means the column is absent, and any exception from the cursor also yields null, so one
	 * unreadable cell does not stop binding.
	 */
	public static String getStringOrNull(Cursor cursor, int columnIndex) {
		if (columnIndex == -1) {
			return null;
		}
		try {
			return cursor.getString(columnIndex);
		} catch (Exception e) {
			return null;
		}
	}

	public final Drawable getDrawableFromResourceValue(String value) {
		if (value == null || value.isEmpty() || "0".equals(value)) {
			return null;
		}
		try {
			int resourceId = Integer.parseInt(value);
			String uriString = "android.resource://" + this.context.getPackageName() + "/" + resourceId;
			Drawable drawable = getCachedDrawable(uriString);
			if (drawable != null) {
				return drawable;
			}
			drawable = ContextCompat.getDrawable(this.context, resourceId);
			storeDrawable(uriString, drawable);
			return drawable;
		} catch (NumberFormatException e) {
			Drawable drawable = getCachedDrawable(value);
			if (drawable != null) {
				return drawable;
			}
			drawable = loadIconFromUri(Uri.parse(value));
			storeDrawable(value, drawable);
			return drawable;
		} catch (Resources.NotFoundException e2) {
			Log.w(LOG_TAG, "Icon resource not found: " + value);
			return null;
		}
	}

	/**
	 * android.resource URIs go through getResourceDrawable; any other URI is opened as a stream
	 * through the content resolver and decoded. Every FileNotFoundException, including a missing
	 * resource rethrown as one, ends in a log line and null. The stream is closed on both the
	 * success and failure paths.
	 */
	public final Drawable loadIconFromUri(Uri uri) {
		try {
			if ("android.resource".equals(uri.getScheme())) {
				try {
					return getResourceDrawable(uri);
				} catch (Resources.NotFoundException e2) {
					throw new FileNotFoundException("Resource does not exist: " + uri);
				}
			}
			InputStream stream = this.context.getContentResolver().openInputStream(uri);
			if (stream == null) {
				throw new FileNotFoundException("Failed to open " + uri);
			}
			Drawable createFromStream;
			try {
				createFromStream = Drawable.createFromStream(stream, null);
			} catch (Throwable th) {
				try {
					stream.close();
				} catch (IOException ex2) {
					String message = "Error closing icon stream for " + uri;
				}
				throw th;
			}
			try {
				stream.close();
				return createFromStream;
			} catch (IOException ex) {
				String message = "Error closing icon stream for " + uri;
				// A close failure after decoding still returns the decoded drawable.
				return createFromStream;
			}
		} catch (FileNotFoundException fnfe) {
			Log.w(LOG_TAG, "Icon not found: " + uri + ", " + fnfe.getMessage());
			return null;
		}
	}

	public Drawable getResourceDrawable(Uri uri) throws FileNotFoundException {
		String authority = uri.getAuthority();
		if (TextUtils.isEmpty(authority)) {
			throw new FileNotFoundException("No authority: " + uri);
		}
		try {
			Resources res = this.mContext.getPackageManager().getResourcesForApplication(authority);
			List<String> paths = uri.getPathSegments();
			if (paths == null) {
				throw new FileNotFoundException("No path: " + uri);
			}
			int len = paths.size();
			int id;
			if (len == 1) {
				try {
					id = Integer.parseInt(paths.get(0));
				} catch (NumberFormatException e) {
					throw new FileNotFoundException("Single path segment is not a resource ID: " + uri);
				}
			} else if (len == 2) {
				id = res.getIdentifier(paths.get(1), paths.get(0), authority);
			} else {
				throw new FileNotFoundException("More than two path segments: " + uri);
			}
			if (id != 0) {
				return res.getDrawable(id);
			}
			throw new FileNotFoundException("No resource found for: " + uri);
		} catch (PackageManager.NameNotFoundException e2) {
			throw new FileNotFoundException("No package found for authority: " + uri);
		}
	}

	/**
	 * Acts only on CharSequence tags; setQuery with submit false fills the field without running
	 * the search.
	 */
	@Override
	public void onClick(View view) {
		Object tag = view.getTag();
		if (tag instanceof CharSequence) {
			this.searchView.setQuery((CharSequence) tag, false);
		}
	}
}
