/*
 * Supplies an ExploreDisplayItem's alternative song list on demand, as a zero-argument Kotlin
 * function.
 */
package app.ui.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the ExploreDisplayItem's alternative song list.
 */
public final class AlternativeSongListProvider extends Lambda implements Function0 {
   public final ExploreDisplayItem displayItem;

   public AlternativeSongListProvider(ExploreDisplayItem displayItem) {
      super(0);

      this.displayItem = displayItem;
   }

   @Override
   public Object invoke() {


      // Returns the field as is, which is null when the item was built with bit 2 of its mask set.
      return this.displayItem.alternativeSongList;
   }
}
