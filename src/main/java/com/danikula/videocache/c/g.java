/*
 * Tracks pre-cache work in three places: a waiting priority queue, a list of running items and a
 * saved copy of that list. a(List) stamps and queues items and trims the queue; b() takes the next
 * one, counts it and marks it running; a(String, e_2) uncounts a finished task and drops it from
 * the running list. d() saves the running items and e() queues them again, while f() empties
 * everything and zeroes the counter.
 */
package com.danikula.videocache.c;

import android.text.TextUtils;

import com.danikula.videocache.p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class g {

    public static final String a = "PreCache";
    private static final String b = "PreCacheQueueManager";

    /**
     * Count of tasks taken by b() and not yet ended by a(String, e_2).
     */
    private AtomicInteger d;
    private f c;
    private List<e_2> e;
    private List<e_2> f;

    public g() {
        d = new AtomicInteger();
        c = new f();
        // Wrapped in synchronizedList, and each explicit iteration over it locks on the list as
        // that wrapper requires.
        e = Collections.synchronizedList(new LinkedList<e_2>());
        f = new ArrayList<e_2>();
    }

    public void a(String videoUri, e_2 model) {
        // The count drops even when no running item matches the URI or model.
        d.decrementAndGet();
        synchronized (e) {
            Iterator<e_2> iterator = e.iterator();
            while (iterator.hasNext()) {
                e_2 item = iterator.next();
                if (TextUtils.equals(item.b(), videoUri) || item.equals(model)) {
                    item.a(e_2.d);
                    iterator.remove();
                    if (p.a()) {
                        p.b(a, b, "remove one finish in executing list");
                    }
                }
            }
        }
        if (p.a()) {
            p.b(a, b, "del current concurrent task = " + d.get() + "; ing = " + e.size());
        }
    }

    /**
     * 从正在运行的任务中，取得优先级最低的一个
     */
    public e_2 a() {
        if (!e.isEmpty()) {
            // Works on a copy so the scan holds no lock on the running list; it returns the item
            // with the smallest priority, or null when none are running.
            List<e_2> cache = new LinkedList<e_2>(e);
            if (!cache.isEmpty()) {
                final int size = cache.size();
                e_2 result = cache.get(0);
                for (int i = 1; i < size; i++) {
                    e_2 prod = cache.get(i);
                    if (prod.d() < result.d()) {
                        result = prod;
                    }
                }
                cache.clear();
                return result;
            }
        }
        return null;
    }

    public e_2 b() {
        e_2 model = c.poll();
        if (model != null) {
            d.incrementAndGet();
            model.a(e_2.c);
            e.add(model);
            if (p.a()) {
                p.b(a, b, "add current concurrent task = " + d.get() + "; ing = " + e.size());
            }
        }
        return model;
    }

    public boolean c() {
        // Compares with <=, so a limit of 4 still gives true when 4 tasks are counted.
        return d.get() <= d_2.b();
    }

    public void a(List<e_2> preCacheItems) {
        if (preCacheItems == null || preCacheItems.isEmpty()) {
            return;
        }
        final int insertSize = preCacheItems.size();
        final long timeNow = System.currentTimeMillis();
        if (p.a()) {
            p.b(a, b, "add task size = " + insertSize);
        }
        // Walking backwards gives index i the priority timeNow - i, so with three items at time T
        // the first gets T, the second T-1 and the third T-2, and the first is taken first.
        for (int i = insertSize - 1; i >= 0; i--) {
            e_2 item = preCacheItems.get(i);
            item.a(timeNow - i);
            item.a(e_2.b);
            // An equal item, matched by URI, is removed before adding so it is queued once with
            // its new priority.
            if (c.contains(item)) {
                c.remove(item);
                if (p.a()) {
                    p.b(a, b, "remove some task when add: " + item);
                }
            }
            c.add(item);
        }
        if (c.size() > d_2.c()) {
            Iterator<e_2> iterator = c.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                e_2 item = iterator.next();
                // Items from the limit-th on are removed: with a limit of 12 and 15 queued, items
                // 12 to 15 go and 11 remain.
                if (++index >= d_2.c()) {
                    if (p.a()) {
                        p.b(a, b, "remove some task when too many: " + item);
                    }
                    iterator.remove();
                }
            }
        }
    }

    public void d() {
        if (p.a()) {
            p.b(a, b, "cache current task: " + e.size());
        }
        if (!e.isEmpty()) {
            f.clear();
            f.addAll(e);
            for (e_2 item : f) {
                // Each saved item's retry count is set to 1.
                item.b(1);
            }
        }
    }

    public void e() {
        if (p.a()) {
            p.b(a, b, "resume current task: " + f.size());
        }
        if (!f.isEmpty()) {
            List<e_2> models = new ArrayList<e_2>(f);
            // The saved list is cleared before a(List) queues the copy, which gives each item a
            // new priority and status b.
            f.clear();
            a(models);
        }
    }

    public void f() {
        if (p.a()) {
            p.c(a, b, "reset queue manager");
        }
        c.clear();
        e.clear();
        f.clear();
        // Zeroing the counter along with the lists makes c() allow tasks again.
        d.getAndSet(0);
    }
}
