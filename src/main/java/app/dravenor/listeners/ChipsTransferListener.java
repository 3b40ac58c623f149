package app.dravenor.listeners;

// Handed to the transfer-chips dialog; holds the owning fragment.
public final class ChipsTransferListener{
   public final CasinoHistoryFragment fragment;
   /**
    * A new listener is built each time the transfer-chips dialog is shown.
    */
   public ChipsTransferListener(CasinoHistoryFragment fragment) {
      this.fragment = fragment;
   }
}
