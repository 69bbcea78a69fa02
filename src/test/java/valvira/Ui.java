package valvira;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import valvira.gl.C;
import valvira.gl.FSO;
import valvira.gl.Gl;
import valvira.gl.Set;
import valvira.w.WValviRa;

/**
 * Base of the tests: runs the program in this JVM with System.exit trapped, and answers the
 * modal dialogs it shows (by default it closes them), keeping their titles and messages.
 */
public abstract class Ui
{
    static volatile Integer exitStatus;
    static final List<String> shown = new CopyOnWriteArrayList<>();
    static final List<Throwable> errors = new CopyOnWriteArrayList<>();
    /** What is done with a modal dialog (it is closed if that fails); reset to closing after each test. */
    static volatile Consumer<JDialog> answer = JDialog::dispose;
    static final File home = new File(System.getProperty("user.home"));

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) {}
            @Override public void checkExit(int status) {
                if (!StackWalker.getInstance().walk(s -> s.anyMatch(f ->
                        f.getClassName().startsWith("valvira.") && !f.getClassName().startsWith("valvira.Ui")))) return;
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (!(e instanceof SecurityException)) {errors.add(e); e.printStackTrace();}
        });
        // a modal dialog shown off the event thread shows a moment before Dialog.show waits for it:
        // it is answered only when it was open at the previous poll too, or the dispose is missed
        Thread closer = new Thread(() -> {
            List<Window> open = List.of();
            while (true) {
                List<Window> openBefore = open;
                open = new ArrayList<>();
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && ((JDialog) w).isModal() && w.isShowing()) {
                        open.add(w);
                        if (openBefore.contains(w)) SwingUtilities.invokeLater(() -> handle((JDialog) w));
                    }
                sleep(100);
            }
        });
        closer.setDaemon(true);
        closer.start();
    }

    private static void handle(JDialog d)
    {
        if (!d.isShowing()) return;
        JOptionPane op = find(d, JOptionPane.class, null);
        shown.add(op != null ? String.valueOf(op.getMessage()) : d.getTitle());
        try {answer.accept(d);}
        catch (RuntimeException e) {}  // not the dialog the answer is for
        if (d.isShowing()) d.dispose();
    }

    /** Answers a JOptionPane dialog with the given option, for instance JOptionPane.YES_OPTION. */
    static Consumer<JDialog> option(int iOption)
    {
        return d -> find(d, JOptionPane.class, null).setValue(iOption);
    }

    @BeforeEach
    void fresh()
    {
        assertEquals("target", home.getParentFile().getName(), "user.home must be target/home");
        delete(home);
        shown.clear();
        exitStatus = null;
    }

    @AfterEach
    void closeAll()
    {
        answer = JDialog::dispose;
        edt(() -> {for (Window w : Window.getWindows()) w.dispose();});
        assertEquals(List.of(), errors);
    }

    /** Runs ValviRa.main as a new start of the program. */
    static void start(String... args)
    {
        // main runs once in the program: undo what its first run left
        C.fnStopAppRun = "stop";
        Gl.lx = null;
        ValviRa.rBounds = null;
        ValviRa.bSilent = ValviRa.bNoStop = ValviRa.bStopByCount = false;
        try {
            Field f = Set.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
            ValviRa.main(args);
        }
        catch (SecurityException e) {
        }
        catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the program with the window and waits until it is open (the expired help closed). */
    static WValviRa window(String... args)
    {
        shown.clear();
        start(args);
        waitFor(() -> WValviRa.get() != null && shown.contains(C.appName + " - " + Gl.ls.sHelp + Gl.ls.sEditionExpired));
        sleep(200);  // windowOpened goes on when the help is closed
        waitFor(() -> WValviRa.get().isShowing());
        return edt(WValviRa::get);
    }

    static void waitFor(BooleanSupplier condition)
    {
        for (int i = 0; i < 300; i++) {
            if (edt(condition::getAsBoolean)) return;
            sleep(100);
        }
        fail("timed out");
    }

    static void sleep(long ms)
    {
        try {Thread.sleep(ms);} catch (InterruptedException e) {}
    }

    static void edt(Runnable r)
    {
        edt(() -> {r.run(); return null;});
    }

    static <T> T edt(Callable<T> c)
    {
        Object[] result = new Object[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {result[0] = c.call();}
                catch (SecurityException e) {}
                catch (Exception e) {throw new RuntimeException(e);}
            });
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Clicks the button or menu item with this text, as a user does. */
    static void click(Container c, String text)
    {
        edt(() -> find(c, AbstractButton.class, text).doClick());
    }

    /** The first component of that type (with that text, if given) in c, menus included. */
    static <T extends Component> T find(Container c, Class<T> type, String text)
    {
        for (Component k : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            if (type.isInstance(k) && (text == null || text.equals(textOf(k)))) return type.cast(k);
            if (k instanceof Container) {
                T t = find((Container) k, type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String textOf(Component k)
    {
        return k instanceof AbstractButton ? ((AbstractButton) k).getText()
            : k instanceof javax.swing.JLabel ? ((javax.swing.JLabel) k).getText().trim() : null;
    }

    /** A private field of the program's object, such as a text field of the window. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name)
    {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        }
        catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of a text field of the window. */
    static String text(WValviRa w, String name)
    {
        return edt(() -> ((javax.swing.JTextField) field(w, name)).getText());
    }

    static String read(String fn)
    {
        return String.join("\n", FSO.readTextFileToVectorString(fn));
    }

    /** A showing frame whose title starts with this text. */
    static Window frame(String title)
    {
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof java.awt.Frame && ((java.awt.Frame) w).getTitle().startsWith(title)) return w;
        return null;
    }

    /** Writes a small JPEG under the coded name for time t into dir and returns the name. */
    static String image(File dir, long t, int w, int h)
    {
        String fn = Gl.imageFilenameFromTime(t);
        dir.mkdirs();
        try {ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), C.jpg, new File(dir, fn));}
        catch (IOException e) {throw new RuntimeException(e);}
        return fn;
    }

    static String[] images(String dir)
    {
        String[] list = Gl.getAllImageFiles(FSO.dirList(dir));
        return list == null ? new String[0] : list;
    }

    static void delete(File f)
    {
        File[] fs = f.listFiles();
        if (fs != null) for (File k : fs) delete(k);
        f.delete();
    }
}
