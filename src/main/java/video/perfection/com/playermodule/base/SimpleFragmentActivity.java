/*
 * Hosts one fragment chosen by an int extra. launch puts the selector into an intent, and onCreate
 * maps it through createFragment and adds the result to the content view; it finishes when no
 * fragment matches. Back presses go first to the last listed fragment if it implements
 * BackPressConsumer.
 */
package video.perfection.com.playermodule.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.kg.v1.file.Logger2;

import java.util.List;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.playermodule.comment.CommentFragment;

public class SimpleFragmentActivity extends BaseRxActivity{
    public static final String EXTRA_FRAGMENT_WHO = "fragmentWho";
    public static final int FRAGMENT_COMMENT = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the added fragment itself, so adding it
        // again would stack a second copy.
        if(savedInstanceState == null){
            int who = getIntent().getIntExtra(EXTRA_FRAGMENT_WHO, -1);
            Fragment target = createFragment(who);
            if(target != null){
                // The whole extras bundle, selector included, becomes the fragment's arguments.
                target.setArguments(getIntent().getExtras());
                FragmentTransaction fs = getSupportFragmentManager().beginTransaction();
                fs.add(android.R.id.content, target);
                fs.commit();
            }else{
                Logger2.e("SimpleFragmentActivity", "simple activity params invalid");
                finish();
            }
        }
    }

    @Override
    public void onBackPressed(){
        boolean skip = false;
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if(list != null && !list.isEmpty()){
            // The last entry of getFragments is taken as the top fragment; a true result from
            // consumeBackPress skips the default handling.
            Fragment top = list.get(list.size() - 1);
            if(top instanceof BackPressConsumer){
                skip = ((BackPressConsumer)top).consumeBackPress();
            }
        }
        if(!skip){
            try{
                super.onBackPressed();
            }catch(IllegalStateException e){
                // sometimes throws illegal state exception
            }
        }
    }

    private Fragment createFragment(int who){
        Fragment target = null;
        switch(who){
            case FRAGMENT_COMMENT:
                target = new CommentFragment();
                break;
        }
        return target;
    }

    /**
     * Only FRAGMENT_COMMENT (5) yields a fragment; any other value, or the -1 default when the
     * extra is missing, makes onCreate log and finish. Only the selector extra is set, and the
     * method always returns true.
     */
    public static boolean launch(Context context, int who){
        Intent i = new Intent(context, SimpleFragmentActivity.class);
        i.putExtra(EXTRA_FRAGMENT_WHO, who);
        context.startActivity(i);
        return true;
    }
}
