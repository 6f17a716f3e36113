/*
 * Navigation event flagging whether search opens in voice mode. Equality and hash depend only on
 * that flag, so there are just two distinct values, true and false.
 */
package app.home;

public final class Search extends NavigationEvent {
    public final boolean isVoiceSearch;

    public Search(boolean isVoiceSearch) {
        this.isVoiceSearch = isVoiceSearch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Search)) {
            return false;
        }
        return this.isVoiceSearch == ((Search) obj).isVoiceSearch;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isVoiceSearch);
    }

    @Override
    public String toString() {
        return "Search(isVoiceSearch=" + this.isVoiceSearch + ")";
    }
}
