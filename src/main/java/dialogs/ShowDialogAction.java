package dialogs;

/**
 * Merged lambdas: the action of case {@code id} on its target.
 */
public final class ShowDialogAction implements Runnable {
    public final Object target;
    public final int id;

    public ShowDialogAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 4: {
                // the remove-ads link: the offer to buy premium (no ads), on the game screen
                app.deeplink.DeepLinkHandler handler = (app.deeplink.DeepLinkHandler) target;
                widgets.DialogSpec offer = new widgets.DialogSpec("", "Remove ads?\nUpgrade to play without ads.");
                offer.options.add(new widgets.DialogSpec.Option("Maybe later", () -> { }));
                offer.options.add(new widgets.DialogSpec.Option("Remove ads", new u0.DeepLinkTask(handler,
                        () -> handler.dependencies.purchaseManager.purchase("premium"), 8)));
                handler.dependencies.screenHolder.get().showDialog(offer);
                break;
            }
            case 7:
                // the main screen's second button: the sound-set chooser
                ((game.ui.MainMenu) target).navigator.showSoundChooser();
                break;
            case 8:
                // the menu's upgrade button
                ((game.ui.MenuScreen) target).purchaseOption.action.run();
                break;
            case 9:
                // the IAP button once the purchases changed
                ((eb.Widget) target).setVisible(false);
                break;
            case 10:
                // the profile page's upgrade icon
                ((game.ui.ProfilePage) target).loginDialogActionFlag.action.run();
                break;
            default:
                throw new IllegalStateException("case " + id);
        }
    }
}
