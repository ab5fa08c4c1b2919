/*
 * Works out which app build is running by comparing the installed package name, read from
 * TiklService.appContext on every call, with fixed package names. The result is also mapped to a
 * numeric flavor ID. Nothing is cached.
 */
package app.flavor;

import app.resources.StringIds;

import mobi.normerio.lib.serverproxy.TiklService;

public final class AppFlavor
{
    public static final int zapvoiceLayoutId = StringIds.zapvoice;

    /**
     * Dereferences TiklService.appContext, so that context must be assigned before any flavor
     * check runs.
     */
    public static String getPackageName()
    {
        return TiklService.appContext.getPackageName();
    }

    public static boolean isZenviro()
    {
        return getPackageName().equalsIgnoreCase("com.zenviro.client");
    }

    public static boolean isZapvoice()
    {
        return getPackageName().equalsIgnoreCase("com.zapvoice.client");
    }

    public static boolean isZenviroOrZapvoice()
    {
        return isZenviro() || isZapvoice();
    }

    public static boolean isKeechat()
    {
        return getPackageName().equalsIgnoreCase("com.keechat.client");
    }

    public static boolean isVomessenger()
    {
        return getPackageName().equalsIgnoreCase("com.vomessenger.client");
    }

    public static int getFlavorId()
    {
        // Example: isKeechat() true gives 1 and isZapvoice() true gives 4. An unrecognised package
        // falls through to 999.
        if (isZenviro() || isKeechat() || isVomessenger())
        {
            return 1;
        }
        else if (isZapvoice())
        {
            return 4;
        }
        else
        {
            return 999;
        }
    }
}
