/*
 * Receives a raw list of testimonials, and a no-argument notice once a testimonial has been
 * posted.
 */
package app.view.contract;

import java.util.List;

public interface TestimonialView extends BaseView {
    void setTestimonials(List testimonialList);
    void successfullyPostedTestimonial();
}
